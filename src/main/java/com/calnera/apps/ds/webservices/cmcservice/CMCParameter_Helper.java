/*
 * Builds the type description for CMCParameter once, when the class loads: two string elements,
 * name and value, in the same namespace the deserializer matches. The static factory methods pass
 * that one shared description to a new serializer or deserializer on each call, so both sides map
 * the same two fields.
 */
package com.calnera.apps.ds.webservices.cmcservice;

public class CMCParameter_Helper
{
  // Type metadata
  private static final com.ibm.ws.webservices.engine.description.TypeDesc typeDesc;
  static
  {
    typeDesc = new com.ibm.ws.webservices.engine.description.TypeDesc(CMCParameter.class);
    typeDesc.setOption("buildNum","o0444.10");
    // Each field is added before the variable is reassigned to the next ElementDesc, and both
    // fields use the XML Schema string type.
    com.ibm.ws.webservices.engine.description.FieldDesc field = new com.ibm.ws.webservices.engine.description.ElementDesc();
    field.setFieldName("name");
    field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "name"));
    field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
    typeDesc.addFieldDesc(field);
    field = new com.ibm.ws.webservices.engine.description.ElementDesc();
    field.setFieldName("value");
    field.setXmlName(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "value"));
    field.setXmlType(com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string"));
    typeDesc.addFieldDesc(field);
  }

  /**
  * Return type metadata object
  */
  public static com.ibm.ws.webservices.engine.description.TypeDesc getTypeDesc()
  {
    return typeDesc;
  }

  /**
  * Get Custom Serializer
  */
  public static com.ibm.ws.webservices.engine.encoding.Serializer getSerializer(
     String mechType
, java.lang.Class _javaType
, javax.xml.namespace.QName _xmlType)
  {
      // mechType is not used here; the result depends only on the given Java and XML types and the
      // static description.
      return new  CMCParameter_Ser(_javaType
, _xmlType, typeDesc);
  }

  /**
  * Get Custom Deserializer
  */
  public static com.ibm.ws.webservices.engine.encoding.Deserializer getDeserializer(
     String mechType
, java.lang.Class _javaType
, javax.xml.namespace.QName _xmlType)
  {
      return new  CMCParameter_Deser(_javaType
, _xmlType, typeDesc);
  }
}
