package app.data;

import java.util.List;

/**
 * Function that pairs an incoming list with the second half of a captured pair, keeping the
 * captured first half out.
 */
public final class ListPairMapper implements w.c.y.i {
    public final j.l data;

    @Override
    public final Object apply(Object obj) {
        j.l data = this.data;
        List it = (List) obj;
        j.z.c.i.e(data, "$data");
        j.z.c.i.e(it, "it");
        // Returns a new pair of the incoming list and the captured second value.
        return new j.l(it, data.u);
    }

    public ListPairMapper(j.l data) {
        this.data = data;
    }
}
