package app.mirorix.listeners;

import com.ralrorix.core.domain.model.Child;

import java.util.List;

public final class MiroRixMapper implements androidx.arch.core.util.Function {
    public static final app.mirorix.listeners.MiroRixMapper INSTANCE = new MiroRixMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        c0.a.a.d.a("Transformations Interactive " + list, new Object[0]);
        // The stars come from the Child picked from the list, and a null Child yields null.
        Child child = (Child) j.v.i.v(list);
        return child == null ? null : Integer.valueOf(child.getMiroRix());
    }
}
