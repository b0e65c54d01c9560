// Stand-in for the SOAP engine's type metadata: a Java class, its options and its fields.
package com.ibm.ws.webservices.engine.description;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeDesc {
    private final Class javaClass;
    private final Map<String, String> options = new HashMap<>();
    private final List<FieldDesc> fields = new ArrayList<>();

    public TypeDesc(Class javaClass) {
        this.javaClass = javaClass;
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }

    public void addFieldDesc(FieldDesc field) {
        fields.add(field);
    }
}
