// Stand-in for the SOAP engine's metadata of a field written as an element.
package com.ibm.ws.webservices.engine.description;

public class ElementDesc extends FieldDesc {
}
