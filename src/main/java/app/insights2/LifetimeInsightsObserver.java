/*
 * Rebuilds the lifetime insights screen each time the view model emits user insights. When the
 * fragment has both lifetime stats and a view binding, it first removes the subject views left by
 * the previous update. It then fills the summary counts and adds one collapsible section per
 * titled subject, with a row for each topic and each activity. Finally it draws the donut chart
 * and shows the one-time hint pointers. Subject bindings are kept in the fragment's subjectPairs
 * list, keyed by lowercase title, and the fragment's expand logic uses that list. The card loader
 * is hidden at the end whatever data arrived.
 */
package app.insights2;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrorix.core.domain.model.insights.ActivityAnalyticsPayload;
import com.ralrorix.core.domain.model.insights.ActivityStat;
import com.ralrorix.core.domain.model.insights.InsightsKt;
import com.ralrorix.core.domain.model.insights.SubjectStats;
import com.ralrorix.core.domain.model.insights.TopicStats;
import com.ralrorix.core.domain.model.insights.UserInsights;
import com.ralrorix.core.domain.model.insights.WeeklyStats;
import com.ralrorix.zallenor.R;
import com.ralrorix.zallenor.ui.insights.fragments.LifetimeInsightsFragment;

import app.animation.ViewExtensionsKt;
import app.ui.binding.ActivitySummaryBinding;
import app.ui.binding.DonutInsightsBinding;
import app.ui.binding.InsightsActivityTitleBinding;
import app.ui.binding.InsightsSubjectBinding;
import app.ui.binding.InsightsTopicBinding;
import app.ui.binding.ScrollFabBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LifetimeInsightsObserver implements androidx.lifecycle.Observer {
  public final LifetimeInsightsFragment fragment;

  public LifetimeInsightsObserver(LifetimeInsightsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    LifetimeInsightsFragment this$0 = this.fragment;
    UserInsights it = (UserInsights) obj;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // The binding is null when the fragment has no view; the rebuild below is then skipped, but
    // the loader check at the end reads the binding again.
    ScrollFabBinding binding = this$0.getBinding();
    timber.log.Timber.Tree logger = timber.log.Timber.Forest;
    String message = Intrinsics.stringPlus("getUserInsights -> observer -> user insights is ", it);
    Object[] args = new Object[0];
    logger.d(message, args);
    WeeklyStats orFallback = it.getLifetime();
    // Without lifetime stats nothing is rebuilt, and old subject views stay on screen.
    if (orFallback != null) {
      if (binding != null) {
        // Removes earlier subject bindings and their views so a repeat update does not stack
        // duplicates.
        Iterator pairIterator = this$0.subjectPairs.iterator();
        while (pairIterator.hasNext()) {
          InsightsSubjectBinding oldSubjectBinding = (InsightsSubjectBinding) ((kotlin.Pair) pairIterator.next()).getSecond();
          oldSubjectBinding.root.removeAllViews();
          binding.bottomSheet.removeView(oldSubjectBinding.root);
          // Removing through the iterator empties subjectPairs without a
          // ConcurrentModificationException.
          pairIterator.remove();
        }
        ActivitySummaryBinding setWeeklyView = binding.contentSection;
        // The date shown is today's date at update time, not a value taken from the insights,
        // formatted as a two-digit day, full month name and four-digit year in the default locale.
        setWeeklyView.dateText.setText(LocalDate.now()
            .format(DateTimeFormatter.ofPattern("dd MMMM, yyyy")));
        setWeeklyView.activitiesCompletedText.setText(String.valueOf(orFallback.getUniqueActivitiesCompleted()));
        setWeeklyView.lessonsLearntText.setText(String.valueOf(orFallback.getUniqueLessonsCompleted()));
        setWeeklyView.trophiesEarnedText.setText(String.valueOf(orFallback.getBadgesEarned()));
        Object[] args2 = new Object[0];
        logger.d("setSubjectsView", args2);
        ViewGroup lifetimeLayout = binding.bottomSheet;
        // Subjects are put in the order given by the position comparator, then any subject whose
        // title is null or only whitespace is dropped, so one titled "  " gets no section.
        Iterable $this$filter$iv = kotlin.collections.CollectionsKt.sortedWith(orFallback.getSubjectStats(), new SubjectStatsPositionComparator());
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
          String str = ((SubjectStats) element$iv$iv).getTitle();
          boolean titleBlank;
          if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
            titleBlank = false;
          } else {
            titleBlank = true;
          }
          if (!titleBlank) {
            destination$iv$iv.add(element$iv$iv);
          }
        }
        Iterable<SubjectStats> $this$forEach$iv = (List) destination$iv$iv;
        for (SubjectStats element$iv : $this$forEach$iv) {
          Intrinsics.checkNotNullExpressionValue(lifetimeLayout, "this");
          String message2 = Intrinsics.stringPlus("setSubjectView ", element$iv);
          Object[] args3 = new Object[0];
          logger.d(message2, args3);
          // The section is inflated unattached and added to the bottom sheet only after its topics
          // are built.
          InsightsSubjectBinding subjectBinding = InsightsSubjectBinding.inflate(LayoutInflater.from(this$0.requireContext()), lifetimeLayout, false);
          Intrinsics.checkNotNullExpressionValue(subjectBinding, "inflate(inflater, lifetimeLayout, false)");
          List<kotlin.Pair<String, InsightsSubjectBinding>> list = this$0.subjectPairs;
          String title = element$iv.getTitle();
          String lowercaseTitle = title.toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(lowercaseTitle, "this as java.lang.String).toLowerCase(Locale.ROOT)");
          // The key is the title lowercased with Locale.ROOT, e.g. "Math" becomes "math". The pair
          // is added before the section is built so that last() further down finds this subject's
          // binding.
          list.add(new kotlin.Pair<>(lowercaseTitle, subjectBinding));
          subjectBinding.expandButton.setOnClickListener(new LifetimeSubjectClickListener(this$0, element$iv));
          subjectBinding.icon.setOnClickListener(new LifetimeSubjectTapListener(this$0, element$iv));
          subjectBinding.title.setOnClickListener(new LifetimeSubjectSelectListener(this$0, element$iv));
          // The shown name comes from the title-to-display-name map; a title missing from the map
          // gives a null text.
          subjectBinding.title.setText((CharSequence) InsightsKt.getSubjectTitleToDisplayNameMap().get(element$iv.getTitle()));
          AppCompatImageView appCompatImageView = subjectBinding.icon;
          String lowercaseTitle2 = element$iv.getTitle().toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(lowercaseTitle2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
          // The icon follows the lowercase title: "math", "gk" and "english" each have their own
          // icon, and any other title gets the generic one.
          appCompatImageView.setImageResource(lowercaseTitle2.equals("math") ? R.drawable.maths_icon : lowercaseTitle2.equals("gk") ? R.drawable.gk_icon : lowercaseTitle2.equals("english") ? R.drawable.english_icon : R.drawable.other_icon);
          List<TopicStats> topics = element$iv.getTopics();
          if (topics != null) {
            Iterable<TopicStats> $this$forEach$iv2 = topics;
            for (TopicStats element$iv$iv2 : $this$forEach$iv2) {
              ViewGroup topicsList = subjectBinding.topicsLayout;
              Intrinsics.checkNotNullExpressionValue(topicsList, "binding.topicsLayout");
              // Topic fields of the payload; each activity row below gets its own payload.
              ActivityAnalyticsPayload analyticsPayload = new ActivityAnalyticsPayload(element$iv.getId(), element$iv.getTitle(), element$iv$iv2.getId(), element$iv$iv2.getTitle(), "", "", "");
              int totalActivities = element$iv$iv2.getTotalActivities();
              int completedActivities = element$iv$iv2.getCountOfCompletedActivities();
              // A topic with zero total activities gets no row at all, so the progress bar never
              // receives a segment count of zero.
              if (!(totalActivities == 0)) {
                String message3 = Intrinsics.stringPlus("setTopicView -> totalActivities: ", Integer.valueOf(totalActivities));
                Object[] args4 = new Object[0];
                logger.d(message3, args4);
                logger.d(Intrinsics.stringPlus("setTopicView -> completedActivities: ", Integer.valueOf(completedActivities)));
                InsightsTopicBinding topicBinding = InsightsTopicBinding.inflate(LayoutInflater.from(this$0.requireContext()), topicsList, false);
                topicBinding.title.setText(element$iv$iv2.getTitle());
                // With 3 of 5 activities completed, the score reads "3/5" and the bar draws 5
                // segments with progress 3.
                topicBinding.scoreText.setText(completedActivities + "/" + totalActivities);
                topicBinding.progressBar.setProgress(completedActivities);
                topicBinding.progressBar.setSegmentCount(totalActivities);
                topicBinding.progressBar.invalidate();
                topicBinding.activitiesList.removeAllViews();
                List<ActivityStat> activities = element$iv$iv2.getActivities();
                if (activities != null) {
                  Iterator activityIterator = activities.iterator();
                  int index$iv$iv = 0;
                  while (activityIterator.hasNext()) {
                    int nextIndex = index$iv$iv + 1;
                    // Guard from Kotlin's indexed iteration; it trips only after Integer.MAX_VALUE
                    // items.
                    if (index$iv$iv < 0) {
                      kotlin.collections.CollectionsKt.throwIndexOverflow();
                      throw null;
                    }
                    ActivityStat element$iv$iv$iv = (ActivityStat) activityIterator.next();
                    // The payload is rebuilt for each activity, so every row's listeners keep
                    // their own activity id, name and type instead of all sharing the fields of
                    // the last activity.
                    analyticsPayload = new ActivityAnalyticsPayload(element$iv.getId(), element$iv.getTitle(), element$iv$iv2.getId(), element$iv$iv2.getTitle(), "", "", "");
                    analyticsPayload.setActivityId(element$iv$iv$iv.getId());
                    analyticsPayload.setActivityName(element$iv$iv$iv.getTitle());
                    analyticsPayload.setActivityType(element$iv$iv$iv.getType());
                    ViewGroup topicSection = topicBinding.activitiesList;
                    Intrinsics.checkNotNullExpressionValue(topicSection, "listActivities");
                    boolean isFirst;
                    // The first activity of each topic has its top divider hidden; all later rows
                    // show it.
                    if (index$iv$iv == 0) {
                      isFirst = true;
                    } else {
                      isFirst = false;
                    }
                    InsightsActivityTitleBinding activityBinding = InsightsActivityTitleBinding.inflate(LayoutInflater.from(this$0.requireContext()), topicSection, false);
                    // This field is set only while it is null, from the first activity row of the
                    // first topic reached that has activities; later updates leave it as it is.
                    if (this$0.englishActiivtyBinding == null) {
                      if (isFirst) {
                        Intrinsics.checkNotNullExpressionValue(activityBinding, "this");
                        this$0.englishActiivtyBinding = activityBinding;
                      }
                    }
                    // A non-empty display name is preferred; an empty one falls back to the
                    // activity title.
                    activityBinding.title.setText((element$iv$iv$iv.getDisplayName().length() > 0) ? element$iv$iv$iv.getDisplayName() : element$iv$iv$iv.getTitle());
                    activityBinding.title.setOnClickListener(new LifetimeActivityClickListener(this$0, element$iv$iv$iv, analyticsPayload));
                    activityBinding.watchActivity.setOnClickListener(new LifetimeActivityClickListener(this$0, element$iv$iv$iv, analyticsPayload));
                    activityBinding.checkIcon.setOnClickListener(new LifetimeActivityTapListener(this$0, element$iv$iv$iv, analyticsPayload));
                    View view = activityBinding.divider;
                    Intrinsics.checkNotNullExpressionValue(view, "dividerIconTop");
                    ViewExtensionsKt.setViewHidden(view, isFirst);
                    AppCompatImageView appCompatImageView2 = activityBinding.contentTypeIcon;
                    String type = element$iv$iv$iv.getType();
                    // The hash check only narrows the choice and equals decides it: "game" gets
                    // the game icon, "tracing" gets the tracing icon, and every other type gets
                    // the video player icon.
                    int hashCode = type.hashCode();
                    int iconRes;
                    if (hashCode != -1067396926) {
                      if (hashCode != 3165170) {
                        iconRes = R.drawable.insights_video_player_icon;
                      } else if (type.equals("game")) {
                        iconRes = R.drawable.insights_game_icon;
                      } else {
                        iconRes = R.drawable.insights_video_player_icon;
                      }
                    } else if (type.equals("tracing")) {
                      iconRes = R.drawable.insights_tracing_icon;
                    } else {
                      iconRes = R.drawable.insights_video_player_icon;
                    }
                    appCompatImageView2.setImageResource(iconRes);
                    // The type icon is tinted grey for an unfinished activity and with the active
                    // colour once it is completed.
                    activityBinding.contentTypeIcon.setBackgroundTintList(!element$iv$iv$iv.isCompleted ? ColorStateList.valueOf(this$0.getResources().getColor(R.color.grey, null)) : ColorStateList.valueOf(this$0.getResources().getColor(R.color.insights_icon_active, null)));
                    AppCompatTextView appCompatTextView = activityBinding.watchActivity;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "watchActivity");
                    // The watch label shows only for unfinished activities and the check icon only
                    // for completed ones, so each row shows exactly one of them.
                    ViewExtensionsKt.setViewHidden(appCompatTextView, element$iv$iv$iv.isCompleted);
                    AppCompatImageView appCompatImageView3 = activityBinding.checkIcon;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "checkActivityCompleted");
                    ViewExtensionsKt.setViewHidden(appCompatImageView3, !element$iv$iv$iv.isCompleted);
                    topicSection.addView(activityBinding.root);
                    index$iv$iv = nextIndex;
                  }
                }
                topicsList.addView(topicBinding.root);
              }
            }
          }
          LinearLayoutCompat topicsLayout = subjectBinding.topicsLayout;
          Intrinsics.checkNotNullExpressionValue(topicsLayout, "binding.topicsLayout");
          // Topic lists start hidden; expanding a subject is what shows them.
          ViewExtensionsKt.hideView(topicsLayout);
          lifetimeLayout.addView(subjectBinding.root);
          // The subject pointer is shown at most once per install: the preference flag is set as
          // soon as a flagged subject displays it. A second flagged subject in the same update is
          // skipped because the flag is already true.
          if (element$iv.getShowPointer() && !this$0.sharedPrefs.getBoolean("subject_details_pointer_shown", false)) {
            InsightsSubjectBinding subjectBinding2 = kotlin.collections.CollectionsKt.last(this$0.subjectPairs).getSecond();
            AppCompatImageView appCompatImageView4 = subjectBinding2.detailsPointer;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "subjectDetailsBtnPointer");
            ViewExtensionsKt.showView(appCompatImageView4);
            AppCompatImageView appCompatImageView5 = subjectBinding2.detailsPointer;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "subjectDetailsBtnPointer");
            ViewExtensionsKt.pulseScale(appCompatImageView5);
            Handler subjectHandler = this$0.getPointerHandler();
            // Removing pending message 1 before posting it again restarts the five-second timer
            // instead of queueing a second one.
            subjectHandler.removeMessages(1);
            subjectHandler.sendEmptyMessageDelayed(1, 5000);
            this$0.sharedPrefs.edit().putBoolean("subject_details_pointer_shown", true).apply();
          }
        }
        DonutInsightsBinding donutInsightsBinding = binding.donutInsights;
        // With no activities completed, the chart is put into its default mode before the sections
        // are set.
        if (orFallback.getUniqueActivitiesCompleted() == 0) {
          donutInsightsBinding.chart.setDefault(true);
        }
        donutInsightsBinding.chart.setSections(orFallback.getArcSections());
        // Like the subject pointer, the donut pointer shows once, and its five-second message goes
        // to the scroll handler, with any earlier one removed first.
        if (!this$0.sharedPrefs.getBoolean("donut_details_pointer_shown", false)) {
          AppCompatImageView appCompatImageView6 = donutInsightsBinding.detailsPointer;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "donutDetailsBtnPointer");
          ViewExtensionsKt.showView(appCompatImageView6);
          AppCompatImageView appCompatImageView7 = donutInsightsBinding.detailsPointer;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView7, "donutDetailsBtnPointer");
          ViewExtensionsKt.pulseScale(appCompatImageView7);
          Handler donutHandler = this$0.getScrollHandler();
          donutHandler.removeMessages(1);
          donutHandler.sendEmptyMessageDelayed(1, 5000);
          this$0.sharedPrefs.edit().putBoolean("donut_details_pointer_shown", true).apply();
        }
        // mask 2: the second argument takes its default value
        this$0.setSubjectExpanded(this$0.expandedSubject, false);
      }
    }
    // The loader is hidden after every update, including ones where lifetime stats were missing.
    ScrollFabBinding binding2 = this$0.getBinding();
    if (binding2 != null) {
      ConstraintLayout root = binding2.root;
      if (root != null) {
        ViewExtensionsKt.hideCardViewLoader(root);
      }
    }
  }
}
