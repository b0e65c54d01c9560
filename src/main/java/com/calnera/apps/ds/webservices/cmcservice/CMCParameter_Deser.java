package com.calnera.apps.ds.webservices.cmcservice;

import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

public class CMCParameter_Deser extends BeanDeserializer{
    /**
     * Constructor
     */
    public CMCParameter_Deser(
           java.lang.Class javaType
           , javax.xml.namespace.QName xmlType
           , com.ibm.ws.webservices.engine.description.TypeDesc typeDesc) {

        super(javaType, xmlType, typeDesc);


 }


    public void createValue()
    {
        value = new CMCParameter();
    }

    /**
     * Returns true if there was an element begin handler for this qName, or
     * leafHandlers do not try to deserialize this element.
     */
    protected boolean tryElementSetFromString(javax.xml.namespace.QName qName, String strValue)
    {
            if (qName == qnameName) {
                ((CMCParameter) value).setName(strValue);
                    return true;
            }
            if (qName == qnameValue) {
                ((CMCParameter) value).setValue(strValue);
                    return true;
            }
            return false;
    }

    /**
     * Returns true if there was an attribute handler for this qName.
     * The handler should set the object's property, or return false
     */
    protected boolean tryAttributeSetFromString(javax.xml.namespace.QName qName, String strValue)
    {
        return false;
    }

    /**
     * Returns true only for a null object value; no element is set from an object.
     */
    protected boolean tryElementSetFromObject(javax.xml.namespace.QName qName, Object objValue)
    {
       if (objValue == null)
          return true;
       return false;
    }

    /**
     * No element is set from a list.
     */
    protected boolean tryElementSetFromList(javax.xml.namespace.QName qName, java.util.List listValue)
    {

            return false;
    }

     // Type metadata
    private static final javax.xml.namespace.QName qnameName =
             com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "name");
     private static final javax.xml.namespace.QName qnameValue =
             com.ibm.ws.webservices.engine.utils.QNameTable.createQName("http://cmc.i2.com", "value");
}
