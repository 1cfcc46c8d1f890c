package app.config.proto;

/** Base of the managers that answer for the downloaded models of one model class. */
public abstract class ModelManagerBase<M> {
}
