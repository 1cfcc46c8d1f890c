/*
 * Opens a chat link about the live class package. The current course's name and type shape a
 * prefilled message, and the finished URL goes through SupportIntents.buildViewIntent and is
 * started from the fragment.
 */
package app.privoza.listeners;

import android.view.View;

import com.ralrorix.core.domain.model.course.Course;
import com.ralrorix.zallenor.ui.privoza.fragments.LiveClassPackageDetailsFragment;

import java.util.List;

import app.animation.SupportIntents;
import app.outline.OutlineSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WhatsAppShareClickListener implements View.OnClickListener {
    public final LiveClassPackageDetailsFragment fragment;

    public WhatsAppShareClickListener(LiveClassPackageDetailsFragment liveClassPackageDetailsFragment) {
        this.fragment = liveClassPackageDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        LiveClassPackageDetailsFragment liveClassPackageDetailsFragment = this.fragment;
        SupportIntents supportIntents = SupportIntents.INSTANCE;
        Course course = liveClassPackageDetailsFragment.getViewModel().courseDetails.getValue();
        String name = course == null ? null : course.getName();
        Course course2 = liveClassPackageDetailsFragment.getViewModel().courseDetails.getValue();
        String courseTypeName = course2 == null ? null : course2.getCourseTypeName();
        List<String> list = null;
        // The name is split on single spaces with no limit. "Math Club" gives two parts, while
        // "Art For Kids", or a name with a double space, gives three or more and falls back to the
        // generic message.
        if (name != null) {
            list = StringsKt.split(name, new String[]{" "}, false, 0);
        }
        // With type "Live" and name "Math Club", the builder ends in "your%20Live%20Math%20"
        // before appendAndBuild is handed "Club" and "%20program?". A missing course, a null type,
        // or any other word count uses SupportIntents.LIVE_CLASS_MESSAGE instead.
        if ((list == null ? 0 : list.size()) == 2 && courseTypeName != null) {
            str = OutlineSupport.appendAndBuild(new StringBuilder()
                    .append("https://api.whatsapp.com/send?phone=915550100000&text=Hi,%20I'm%20a%20Brightleaf%20app%20user.%20Can%20you%20tell%20me%20more%20about%20your%20")
                    .append((Object) courseTypeName).append("%20").append(list.get(0)).append("%20"),
                    list.get(1), "%20program?");
        } else {
            str = Intrinsics.stringPlus("https://api.whatsapp.com/send?phone=915550100000&text=", SupportIntents.LIVE_CLASS_MESSAGE);
        }
        liveClassPackageDetailsFragment.startActivity(supportIntents.buildViewIntent(str));
    }
}
