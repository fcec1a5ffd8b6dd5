// Stand-in (SDK not served here): gRPC header key.
package rpc;

public final class HeaderKey {
    public final String name;
    public final HeaderMarshaller marshaller;

    public HeaderKey(String name, HeaderMarshaller marshaller) {
        this.name = name;
        this.marshaller = marshaller;
    }
}
