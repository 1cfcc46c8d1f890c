package app.mlkit.model;

/** A resource that lives on a server and is fetched by a remote operation. */
public interface RemoteResource {
}
