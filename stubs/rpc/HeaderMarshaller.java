// Stand-in (SDK not served here): gRPC header value marshaller.
package rpc;

public interface HeaderMarshaller {
}
