/*
 * Interface with no members, parameterized by a RemoteResource subtype and a result type.
 */
package app.config.proto;

import app.mlkit.model.RemoteResource;

public interface RemoteOperation<RemoteT extends RemoteResource, ResultT> {
}
