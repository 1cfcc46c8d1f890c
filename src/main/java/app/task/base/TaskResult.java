/*
 * Carries a task's success flag and optional data, and can be written to a Parcel and rebuilt from
 * one.
 */
package app.task.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaskResult implements Parcelable {
    public boolean success;
    /**
     * Must be null or a Parcelable when the result is parcelled, because writeToParcel casts it.
     */
    public Object data;

    /**
     * Starts unsuccessful with null data.
     */
    public TaskResult() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Reads back the success flag and the data written by writeToParcel.
     */
    public TaskResult(Parcel in) {
        // Reads in the same order writeToParcel writes: the flag as an int, where 1 means success,
        // then the data.
        success = in.readInt() == 1;
        data = in.readParcelable(TaskResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(success ? 1 : 0);
        dest.writeParcelable((Parcelable) data, flags);
    }

    public static final Creator<TaskResult> CREATOR = new Creator<TaskResult>() {
        @Override
        public TaskResult createFromParcel(Parcel in) {
            return new TaskResult(in);
        }

        @Override
        public TaskResult[] newArray(int size) {
            return new TaskResult[size];
        }
    };

    /**
     * Creates a result with the given success flag and data.
     */
    public TaskResult(boolean success, Object data) {
        this.success = success;
        this.data = data;
    }
}
