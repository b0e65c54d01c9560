/*
 * A command's name and value pair kept as a bean, with a no-argument constructor and setters so
 * the SOAP serializers can write and fill it; both fields start null.
 */
package com.calnera.apps.ds.webservices.cmcservice;

public class CMCParameter {
    private String name;
    private String value;

    public CMCParameter() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
