/*
 * Reads IndianStates.json from the app's bundled assets through AssetUtils, then parses it with a
 * plain Moshi list adapter of IndianStateModel.
 */
package app.modules.core;

import static org.junit.Assert.assertEquals;

import com.ralrorix.core.domain.model.IndianStateModel;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipping form's states list: the bundled asset read and parsed as the forms do. */
@RunWith(RobolectricTestRunner.class)
public class IndianStatesAssetTest {
    @Test
    public void statesListLoadsFromTheBundledAsset() throws Exception {
        // Types.newParameterizedType builds the List of IndianStateModel type that Moshi needs to
        // pick the element adapter.
        List<IndianStateModel> states = new Moshi.Builder().build()
                .<List<IndianStateModel>>adapter(Types.newParameterizedType(List.class, IndianStateModel.class))
                .fromJson(AssetUtils.readAssetFile(RuntimeEnvironment.getApplication(), "IndianStates.json"));

        // The list has 37 entries. Index 0 is the Select State prompt, so the real states start at
        // index 1.
        assertEquals(37, states.size());
        assertEquals("Select State", states.get(0).getName());
        assertEquals("Andaman and Nicobar Islands", states.get(1).getName());
    }
}
