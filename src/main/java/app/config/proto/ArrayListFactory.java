/*
 * Supplies a new, empty raw ArrayList on each call to create.
 */
package app.config.proto;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
