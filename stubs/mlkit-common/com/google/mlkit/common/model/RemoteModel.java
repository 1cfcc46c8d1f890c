// Stand-in for com.google.mlkit:common (model.RemoteModel): only the members this app calls.
package com.google.mlkit.common.model;

import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.BaseModel;

import java.util.Objects;

public abstract class RemoteModel {
    private final String modelName;
    private final BaseModel baseModel;
    private final ModelType modelType;

    protected RemoteModel(String modelName, BaseModel baseModel, ModelType modelType) {
        if (modelName == null && baseModel == null) {
            throw new IllegalArgumentException("One of cloud model name and base model cannot be empty");
        }
        this.modelName = modelName;
        this.baseModel = baseModel;
        this.modelType = Objects.requireNonNull(modelType);
    }

    public ModelType getModelType() {
        return modelType;
    }

    /** The name the model is stored under on the device. */
    public String getUniqueModelNameForPersist() {
        return modelName != null ? modelName : "COM.GOOGLE.BASE_" + baseModel.name();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        RemoteModel other = (RemoteModel) o;
        return Objects.equals(modelName, other.modelName) && baseModel == other.baseModel && modelType == other.modelType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(modelName, baseModel, modelType);
    }

    @Override
    public String toString() {
        return "RemoteModel{modelName=" + modelName + ", baseModel=" + baseModel + ", modelType=" + modelType + "}";
    }
}
