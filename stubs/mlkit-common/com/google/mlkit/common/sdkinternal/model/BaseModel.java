// Stand-in for com.google.mlkit:common (sdkinternal.model.BaseModel): a model bundled with the SDK; none are
// bundled with the models this app uses.
package com.google.mlkit.common.sdkinternal.model;

public enum BaseModel {
}
