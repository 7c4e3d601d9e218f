package com.jalrenor.apptrust.v1.packages;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AppPackage {
    private AppPackage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static final Descriptors.Descriptor internal_static_com_jalrenor_apptrust_v1_pkg_PackageVersionCreatedRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_jalrenor_apptrust_v1_pkg_PackageVersionCreatedRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0011app_package.proto\u0012\u0019com.jfrog.apptrust.v1.pkg\u001a\u001bgoogle/protobuf/empty.proto\"|\n\u001cPackageVersionCreatedRequest\u0012\u0017\n\u000fapplication_key\u0018\u0001 \u0001(\t\u0012\u0014\n\fpackage_type\u0018\u0002 \u0001(\t\u0012\u0014\n\fpackage_name\u0018\u0003 \u0001(\t\u0012\u0017\n\u000fpackage_version\u0018\u0004 \u0001(\t2\u0083\u0001\n\u000fPackagesService\u0012p\n\u001bNotifyPackageVersionCreated\u00127.com.jfrog.apptrust.v1.pkg.PackageVersionCreatedRequest\u001a\u0016.google.protobuf.Empty\"\0B-\n\u001ecom.jfrog.apptrust.v1.packagesP\u0001Z\t/packagesb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{EmptyProto.getDescriptor()});
        internal_static_com_jalrenor_apptrust_v1_pkg_PackageVersionCreatedRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_com_jalrenor_apptrust_v1_pkg_PackageVersionCreatedRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_jalrenor_apptrust_v1_pkg_PackageVersionCreatedRequest_descriptor,
                new String[]{"ApplicationKey", "PackageType", "PackageName", "PackageVersion"});
        EmptyProto.getDescriptor();
    }
}
