/*
 * Supplies a new PaymentPlanAdapter on each get call; the module is only null-checked and is never
 * passed on.
 */
package app.di.factories;

import java.util.Objects;

import app.batch.adapter.PaymentPlanAdapter;

public final class CourseAdapterFactory implements javax.inject.Provider {
    public final SupportModel module;

    public CourseAdapterFactory(SupportModel supportModel) {
        this.module = supportModel;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        return new PaymentPlanAdapter();
    }
}
