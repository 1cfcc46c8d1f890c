/*
 * Checks that applying LanguageDefaultsAdder to a user with two fresh children leaves each child's
 * languages as english followed by any.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import com.ralrorix.core.domain.model.Child;
import com.ralrorix.core.domain.model.User;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A refreshed user's children gain the "any" language, which content for every language carries. */
@RunWith(RobolectricTestRunner.class)
public class LanguageDefaultsAdderTest {
    @Test
    public void everyChildGainsTheAnyLanguage() {
        User user = new User("u1");
        user.setChildren(Arrays.asList(new Child(), new Child()));

        // Changes the children in place; the loop reads them back from the same user.
        LanguageDefaultsAdder.instance.apply(user);

        for (Child child : user.getChildren()) {
            // List equality compares element by element, so the order english then any is part of
            // the check.
            assertEquals(Arrays.asList("english", "any"), child.getLanguages());
        }
    }
}
