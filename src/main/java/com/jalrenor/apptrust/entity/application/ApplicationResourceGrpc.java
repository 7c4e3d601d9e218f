/*
 * Client and server glue for ApplicationResource, a service with one unary call,
 * GetApplicationByKey. The call's MethodDescriptor is built lazily exactly once and shared by
 * every stub and by the server binding. The four stub types wrap a Channel and CallOptions and
 * send the call through that descriptor asynchronously, by blocking, or as a ListenableFuture. On
 * the server side, an AsyncService implementation is bound through MethodHandlers, which
 * dispatches by method id. The ServiceDescriptor is also built lazily and links back to
 * ApplicationOuterClass's file descriptor for schema lookups.
 */
package com.jalrenor.apptrust.entity.application;

@io.grpc.stub.annotations.GrpcGenerated
public final class ApplicationResourceGrpc {

  /**
   * Private; the class only offers static factories and nested types.
   */
  private ApplicationResourceGrpc() {}

  /**
   * Prefix of every full method name; generateFullMethodName joins it with a slash, giving
   * SERVICE_NAME + "/GetApplicationByKey".
   */
  public static final java.lang.String SERVICE_NAME = "com.jalrenor.apptrust.v1.application.ApplicationResource";

  /**
   * Lazily built cache. It is volatile so that a thread which sees a non-null value also sees the
   * fully built descriptor under the double-checked locking below.
   */
  private static volatile io.grpc.MethodDescriptor<com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest,
      com.jalrenor.apptrust.entity.application.ApplicationResponse> getGetApplicationByKeyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetApplicationByKey",
      requestType = com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest.class,
      responseType = com.jalrenor.apptrust.entity.application.ApplicationResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest,
      com.jalrenor.apptrust.entity.application.ApplicationResponse> getGetApplicationByKeyMethod() {
    // The local copy means the volatile field is read once per check, and the value returned is
    // the one that was checked.
    io.grpc.MethodDescriptor<com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest, com.jalrenor.apptrust.entity.application.ApplicationResponse> getGetApplicationByKeyMethod;
    if ((getGetApplicationByKeyMethod = ApplicationResourceGrpc.getGetApplicationByKeyMethod) == null) {
      // The second check inside the lock covers a thread that built the descriptor between this
      // thread's first check and its taking the lock. Without it, two different descriptor
      // instances could be published.
      synchronized (ApplicationResourceGrpc.class) {
        if ((getGetApplicationByKeyMethod = ApplicationResourceGrpc.getGetApplicationByKeyMethod) == null) {
          // Marks the call UNARY. It makes the request and response marshallers from the default
          // instances, which serialize and parse the messages as protobuf bytes. The schema
          // supplier lets reflection find the proto method by name.
          ApplicationResourceGrpc.getGetApplicationByKeyMethod = getGetApplicationByKeyMethod =
              io.grpc.MethodDescriptor.<com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest, com.jalrenor.apptrust.entity.application.ApplicationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetApplicationByKey"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.jalrenor.apptrust.entity.application.ApplicationResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ApplicationResourceMethodDescriptorSupplier("GetApplicationByKey"))
              .build();
        }
      }
    }
    // After the first call, every call returns the same instance.
    return getGetApplicationByKeyMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ApplicationResourceStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub build the concrete stub type; that helper supplies
    // CallOptions.DEFAULT as the starting options.
    io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceStub>() {
        @java.lang.Override
        public ApplicationResourceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApplicationResourceStub(channel, callOptions);
        }
      };
    return ApplicationResourceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static ApplicationResourceBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the V2 blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceBlockingV2Stub>() {
        @java.lang.Override
        public ApplicationResourceBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApplicationResourceBlockingV2Stub(channel, callOptions);
        }
      };
    return ApplicationResourceBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ApplicationResourceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the original blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceBlockingStub>() {
        @java.lang.Override
        public ApplicationResourceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApplicationResourceBlockingStub(channel, callOptions);
        }
      };
    return ApplicationResourceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ApplicationResourceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future stub.
    io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ApplicationResourceFutureStub>() {
        @java.lang.Override
        public ApplicationResourceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ApplicationResourceFutureStub(channel, callOptions);
        }
      };
    return ApplicationResourceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Its default method answers with an UNIMPLEMENTED status, so an
   * implementation overrides only the calls it serves.
   */
  public interface AsyncService {

    default void getApplicationByKey(com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.apptrust.entity.application.ApplicationResponse> responseObserver) {
      // Finishes the call with an UNIMPLEMENTED error on the observer instead of throwing.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetApplicationByKeyMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service ApplicationResource.
   */
  public static abstract class ApplicationResourceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so every subclass registers through the static bindService and cannot change the
     * method table.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return ApplicationResourceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service ApplicationResource.
   */
  public static final class ApplicationResourceStub
      extends io.grpc.stub.AbstractAsyncStub<ApplicationResourceStub> {
    /**
     * Private; instances come only from the newStub factory and from build.
     */
    private ApplicationResourceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a with-style method makes a copy with changed CallOptions, so
     * the copy keeps the concrete stub type.
     */
    @java.lang.Override
    protected ApplicationResourceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApplicationResourceStub(channel, callOptions);
    }

    /**
     * Returns at once. The response arrives later on responseObserver through onNext and
     * onCompleted, or a failure arrives through onError.
     */
    public void getApplicationByKey(com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest request,
        io.grpc.stub.StreamObserver<com.jalrenor.apptrust.entity.application.ApplicationResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetApplicationByKeyMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service ApplicationResource.
   */
  public static final class ApplicationResourceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<ApplicationResourceBlockingV2Stub> {
    private ApplicationResourceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ApplicationResourceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApplicationResourceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives. A failed call surfaces as a
     * StatusRuntimeException rather than as a return value.
     */
    public com.jalrenor.apptrust.entity.application.ApplicationResponse getApplicationByKey(com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetApplicationByKeyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service ApplicationResource.
   */
  public static final class ApplicationResourceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<ApplicationResourceBlockingStub> {
    private ApplicationResourceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ApplicationResourceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApplicationResourceBlockingStub(channel, callOptions);
    }

    /**
     * Same body as the V2 stub's method; the two classes differ only in type.
     */
    public com.jalrenor.apptrust.entity.application.ApplicationResponse getApplicationByKey(com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetApplicationByKeyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service ApplicationResource.
   */
  public static final class ApplicationResourceFutureStub
      extends io.grpc.stub.AbstractFutureStub<ApplicationResourceFutureStub> {
    private ApplicationResourceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ApplicationResourceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApplicationResourceFutureStub(channel, callOptions);
    }

    /**
     * Starts the call and returns a ListenableFuture that completes with the response or fails
     * with the call's error.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.jalrenor.apptrust.entity.application.ApplicationResponse> getApplicationByKey(
        com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetApplicationByKeyMethod(), getCallOptions()), request);
    }
  }

  /**
   * Id 0 links this one method to its dispatch case in MethodHandlers; a new method would need its
   * own id and case.
   */
  private static final int METHODID_GET_APPLICATION_BY_KEY = 0;

  /**
   * Implements all four gRPC handler shapes so one class could serve any method kind. Here only
   * the unary request-response path is reached.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's implementation that each call is dispatched to.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_APPLICATION_BY_KEY:
          serviceImpl.getApplicationByKey((com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest) request,
              (io.grpc.stub.StreamObserver<com.jalrenor.apptrust.entity.application.ApplicationResponse>) responseObserver);
          break;
        default:
          // Reached only for an id that has no case, which bindService never registers.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition from the shared ServiceDescriptor and registers the method
   * descriptor with a unary handler that routes to service.getApplicationByKey.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetApplicationByKeyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.jalrenor.apptrust.entity.application.GetApplicationByKeyRequest,
              com.jalrenor.apptrust.entity.application.ApplicationResponse>(
                service, METHODID_GET_APPLICATION_BY_KEY)))
        .build();
  }

  /**
   * Supplies the proto file and service descriptors to gRPC's schema hooks; both come from
   * ApplicationOuterClass.
   */
  private static abstract class ApplicationResourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ApplicationResourceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.jalrenor.apptrust.entity.application.ApplicationOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name within that file descriptor.
      return getFileDescriptor().findServiceByName("ApplicationResource");
    }
  }

  /**
   * Attached to the ServiceDescriptor as its schema; it adds nothing to the base class.
   */
  private static final class ApplicationResourceFileDescriptorSupplier
      extends ApplicationResourceBaseDescriptorSupplier {
    ApplicationResourceFileDescriptorSupplier() {}
  }

  /**
   * Attached to the method descriptor. It keeps only the method name and resolves the proto method
   * when asked.
   */
  private static final class ApplicationResourceMethodDescriptorSupplier
      extends ApplicationResourceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final java.lang.String methodName;

    ApplicationResourceMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call, through the service lookup, rather than cached.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for getServiceDescriptor, kept volatile for the same double-checked locking reason as
   * the method descriptor cache.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once; the field is read again only under the lock.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ApplicationResourceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Built once, from the same method descriptor instance the stubs use, so the service and
          // the client calls describe the same method.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ApplicationResourceFileDescriptorSupplier())
              .addMethod(getGetApplicationByKeyMethod())
              .build();
        }
      }
    }
    // The same instance on every call after the first.
    return result;
  }
}
