/*
 * Holds the protobuf file descriptor for the application messages and service. The descriptor is
 * parsed once, in the static initializer, from serialized string data. Each message type is then
 * looked up by its position in that descriptor and paired with a FieldAccessorTable whose names
 * map to the message class's accessor methods. ApplicationResourceGrpc reads the finished
 * descriptor through getDescriptor for its schema suppliers.
 */
package com.jalrenor.apptrust.entity.application;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ApplicationOuterClass {
	
    /**
     * Private so the class cannot be instantiated; it only holds static descriptor state.
     */
    private ApplicationOuterClass() {
    }
	
    /**
     * Adds nothing to the registry; the body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * The cast picks the ExtensionRegistryLite overload; without it, overload resolution would
     * pick this same method and it would call itself until the stack overflowed.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

  /**
   * One descriptor and accessor table pair per message type. Each pair is assigned exactly once in
   * the static block below, in message-index order.
   */
  static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_application_GetApplicationByKeyRequest_descriptor;
  /**
   * FieldAccessorTable lets GeneratedMessageV3 reflection reach fields by descriptor through the
   * message class's getters and setters.
   */
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_com_jalrenor_apptrust_v1_application_GetApplicationByKeyRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_application_ApplicationResponse_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_com_jalrenor_apptrust_v1_application_ApplicationResponse_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_application_Application_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_com_jalrenor_apptrust_v1_application_Application_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_application_Label_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_com_jalrenor_apptrust_v1_application_Label_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_application_Owner_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
    internal_static_com_jalrenor_apptrust_v1_application_Owner_fieldAccessorTable;

  /**
   * Never null once class initialization has finished, because the static block assigns descriptor
   * before anything else in the block reads it.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but the static block below is the only place that assigns it.
   */
  private static  Descriptors.FileDescriptor descriptor;
  static {
    // Serialized file descriptor split across string literals. Each name must have the length that
    // the byte before it gives, or the descriptor does not parse.
    java.lang.String[] descriptorData = {
      "\n\021application.proto\022!com.jfrog.apptrust.v" +
      "1.application\"5\n\032GetApplicationByKeyRequ" + 
      "est\022\027\n\017application_key\030\001 \001(\t\"Z\n\023Applicat" + 
      "ionResponse\022C\n\013application\030\001 \001(\0132..com.j" + 
      "frog.apptrust.v1.application.Application" + 
      "\"\207\002\n\013Application\022\023\n\013project_key\030\001 \001(\t\022\027\n" + 
      "\017application_key\030\002 \001(\t\022\024\n\014display_name\030" + 
      "\003 \001(\t\022\023\n\013description\030\004 \001(\t\022\023\n\013criticalit" + 
      "y\030\005 \001(\t\022\026\n\016maturity_level\030\006 \001(\t\0228\n\006label" + 
      "s\030\007 \003(\0132(.com.jfrog.apptrust.v1.applicat" + 
      "ion.Label\0228\n\006owners\030\010 \003(\0132(.com.jfrog.ap" + 
      "ptrust.v1.application.Owner\"#\n\005Label\022\013\n" + 
      "\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t\"#\n\005Owner\022\014\n\004n" + 
      "ame\030\001 \001(\t\022\014\n\004type\030\002 \001(\t2\246\001\n\023ApplicationR" + 
      "esource\022\216\001\n\023GetApplicationByKey\022=.com.jf" + 
      "rog.apptrust.v1.application.GetApplicati" + 
      "onByKeyRequest\0326.com.jfrog.apptrust.v1.a" + 
      "pplication.ApplicationResponse\"\000B7\n%com." + 
      "jfrog.apptrust.entity.applicationP\001Z\014/ap" + 
      "plicationb\006proto3"
    };
    // Parses the joined descriptorData strings into a FileDescriptor. The empty array means no
    // other proto file descriptors are supplied as dependencies. The lookups below rely on this
    // step having run first.
    descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          });
    // Index 0 is the first message type in the descriptor. Indices 0 to 4 must follow the order in
    // which the messages appear there, so reordering the messages would pair each table with the
    // wrong type.
    internal_static_com_jalrenor_apptrust_v1_application_GetApplicationByKeyRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    // Each name in the array is a field in CamelCase, listed in declaration order. The table
    // resolves methods from it, so "ApplicationKey" is expected to match accessors such as
    // getApplicationKey on the message class.
    internal_static_com_jalrenor_apptrust_v1_application_GetApplicationByKeyRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_com_jalrenor_apptrust_v1_application_GetApplicationByKeyRequest_descriptor,
      new java.lang.String[] { "ApplicationKey", });
    internal_static_com_jalrenor_apptrust_v1_application_ApplicationResponse_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_com_jalrenor_apptrust_v1_application_ApplicationResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_com_jalrenor_apptrust_v1_application_ApplicationResponse_descriptor,
      new java.lang.String[] { "Application", });
    internal_static_com_jalrenor_apptrust_v1_application_Application_descriptor = getDescriptor().getMessageTypes().get(2);
    // Eight names, one for each field of the type at index 2, in field-number order. Adding a
    // field means adding its name at the matching position.
    internal_static_com_jalrenor_apptrust_v1_application_Application_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_com_jalrenor_apptrust_v1_application_Application_descriptor,
      new java.lang.String[] { "ProjectKey", "ApplicationKey", "DisplayName", "Description", "Criticality", "MaturityLevel", "Labels", "Owners", });
    internal_static_com_jalrenor_apptrust_v1_application_Label_descriptor = getDescriptor().getMessageTypes().get(3);
    internal_static_com_jalrenor_apptrust_v1_application_Label_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_com_jalrenor_apptrust_v1_application_Label_descriptor,
      new java.lang.String[] { "Key", "Value", });
    // Index 4 is the last of the five message types this class wires up.
    internal_static_com_jalrenor_apptrust_v1_application_Owner_descriptor = getDescriptor().getMessageTypes().get(4);
    internal_static_com_jalrenor_apptrust_v1_application_Owner_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
      internal_static_com_jalrenor_apptrust_v1_application_Owner_descriptor,
      new java.lang.String[] { "Name", "Type", });
  }
}
