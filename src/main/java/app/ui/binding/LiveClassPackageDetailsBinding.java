/*
 * Binds fragment_liveclass_package_details, whose RelativeLayout root must contain twenty-eight
 * views with fixed ids. inflate inflates the layout and hands its root to bind. bind finds each
 * view in a fixed order through nested null checks and, when all are present, passes twenty-nine
 * objects to the constructor. The constructor keeps twelve of them, the root included, in public
 * final fields. The other seventeen views must exist for binding to succeed but cannot be reached
 * through this class. A missing view ends the search and throws NullPointerException carrying that
 * view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrorix.zallenor.R;
import androidx.annotation.NonNull;

/**
 * All fields are public and final and are set only in the constructor, so an instance keeps the
 * same views for its whole life.
 */
public final class LiveClassPackageDetailsBinding implements ViewBinding {
   /**
    * Holds the view found under curriculum_layout, the sixth constructor argument.
    */
   public final LinearLayoutCompat curriculumLayout;

   /**
    * Holds the view under live_class_package_curriculum_expnd_icon, which arrives through the
    * parameter named expandIcon.
    */
   public final ImageView curriculumExpandIcon;
   /**
    * Holds the view under live_classes_package_class_count_tv, the twelfth constructor argument.
    */
   public final MaterialTextView sessionsCount;
   /**
    * Holds the view under live_classes_package_cost_tv, the fourteenth constructor argument.
    */
   public final MaterialTextView packageCost;
   /**
    * A card, not a button: it is the view under live_classes_package_curriculum_card, passed as
    * the fifteenth argument.
    */
   public final MaterialCardView curriculumToggle;
   /**
    * Holds the view under live_classes_package_subscription_tv, received through the parameter
    * named liveClassFeatureSubscriptionText.
    */
   public final MaterialTextView notes;
   public final ExtendedFloatingActionButton whatsappChatButton;
   /**
    * Holds the view under package_audience, received through the parameter named audienceText.
    */
   public final TextView ageGroup;
   /**
    * Holds the RecyclerView found under package_batches_rv.
    */
   public final RecyclerView batchesList;
   /**
    * Holds the view under package_course_name, received through the parameter named
    * courseNameText.
    */
   public final TextView courseName;
   /**
    * Declared as RelativeLayout, which lets getRoot return that type directly and matches the cast
    * in bind.
    */
   public final RelativeLayout root;
   /**
    * Holds the view found under the scroll_view id, which bind reads from a different R class than
    * every other id.
    */
   public final ScrollView scrollView;

   /**
    * Arguments are matched by position, not by name, and many parameter names differ from what
    * bind passes. For example, the second parameter, certifiedTeachersBadgeIcon, receives the view
    * under age_appropriate_badge_iv, and worksheetsBadgeText receives certified_teachers_badge_tv.
    * To expose another view, find its position in bind's constructor call rather than trusting the
    * parameter name.
    */
   public LiveClassPackageDetailsBinding(RelativeLayout root,  ImageView certifiedTeachersBadgeIcon, MaterialTextView certifiedTeachersText, MaterialTextView worksheetsBadgeText, FrameLayout curriculumCard, LinearLayoutCompat curriculumLayout, AppCompatImageView glassBackground, ImageView expandIcon, AppCompatImageView liveClassPackageHeader, MaterialCardView liveClassPackageBatchesCard, ImageView liveClassPackageClassCountIcon, MaterialTextView liveClassPackageClassCountText, ImageView liveClassPackageCostIcon, MaterialTextView liveClassPackageCostText, MaterialCardView liveClassPackageCurriculumCard, MaterialCardView liveClassPackageDetailsCard, ImageView liveClassFeatureGroupIcon, MaterialTextView liveClassFeatureGroupText, ImageView liveClassFeatureSubscriptionIcon, MaterialTextView liveClassFeatureSubscriptionText, ExtendedFloatingActionButton whatsappChatButton, MaterialTextView aboutText, TextView audienceText, RecyclerView batchesList, MaterialTextView packageBatchesText, TextView courseNameText, MaterialTextView packageCurriculumText, ScrollView scrollView, MaterialTextView worksheetsBadgeTv) {
      this.root = root;
      this.curriculumLayout = curriculumLayout;
      this.curriculumExpandIcon = expandIcon;
      this.sessionsCount = liveClassPackageClassCountText;
      this.packageCost = liveClassPackageCostText;
      this.curriculumToggle = liveClassPackageCurriculumCard;
      this.notes = liveClassFeatureSubscriptionText;
      this.whatsappChatButton = whatsappChatButton;
      this.ageGroup = audienceText;
      this.batchesList = batchesList;
      this.courseName = courseNameText;
      this.scrollView = scrollView;
   }

   public static LiveClassPackageDetailsBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent, so the root stays detached and gets no parent-derived layout
      // params.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LiveClassPackageDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot false makes inflate return the layout's own RelativeLayout root rather than
      // the parent, which is what bind casts.
      View root = inflater.inflate(R.layout.fragment_liveclass_package_details, parent, false);
      if (attachToParent) {
         // A null parent with attachToParent true throws NullPointerException here, before any
         // view is looked up.
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Nothing checks rootView first, so a null rootView throws NullPointerException at the first
    * findViewById call. Any other view whose tree lacks one of the ids reaches the throw at the
    * end.
    */
   public static LiveClassPackageDetailsBinding bind(View rootView) {
      // Each level sets id before its lookup and descends only when the view exists, so on failure
      // id names the first absent view. For example, if every view is present except
      // package_audience, the first twenty-one checks pass and the message ends in
      // id/package_audience.
      int id = R.id.age_appropriate_badge_iv;
      ImageView ageAppropriateBadgeIcon = rootView.findViewById(id);
      if (ageAppropriateBadgeIcon != null) {
         id = R.id.age_appropriate_badge_tv;
         MaterialTextView ageAppropriateBadgeText = rootView.findViewById(id);
         if (ageAppropriateBadgeText != null) {
            id = R.id.certified_teachers_badge_tv;
            MaterialTextView certifiedTeachersBadgeText = rootView.findViewById(id);
            if (certifiedTeachersBadgeText != null) {
               id = R.id.curriculum_container;
               FrameLayout curriculumContainer = (FrameLayout)rootView.findViewById(id);
               if (curriculumContainer != null) {
                  id = R.id.curriculum_layout;
                  LinearLayoutCompat curriculumLayout = rootView.findViewById(id);
                  if (curriculumLayout != null) {
                     // Required like every other lookup here, although the constructor drops this
                     // view together with the header, cards, icons and badge texts.
                     id = R.id.kutu_glass_bg;
                     AppCompatImageView glassBg = rootView.findViewById(id);
                     if (glassBg != null) {
                        id = R.id.live_class_package_curriculum_expnd_icon;
                        ImageView liveClassPackageCurriculumExpndIcon = rootView.findViewById(id);
                        if (liveClassPackageCurriculumExpndIcon != null) {
                           id = R.id.live_class_package_header;
                           AppCompatImageView liveClassPackageHeader = rootView.findViewById(id);
                           if (liveClassPackageHeader != null) {
                              id = R.id.live_classes_package_batches_card;
                              MaterialCardView liveClassesPackageBatchesCard = rootView.findViewById(id);
                              if (liveClassesPackageBatchesCard != null) {
                                 id = R.id.live_classes_package_class_count_icon;
                                 ImageView liveClassesPackageClassCountIcon = rootView.findViewById(id);
                                 if (liveClassesPackageClassCountIcon != null) {
                                    id = R.id.live_classes_package_class_count_tv;
                                    MaterialTextView liveClassesPackageClassCountTv = rootView.findViewById(id);
                                    if (liveClassesPackageClassCountTv != null) {
                                       id = R.id.live_classes_package_cost_icon;
                                       ImageView liveClassesPackageCostIcon = rootView.findViewById(id);
                                       if (liveClassesPackageCostIcon != null) {
                                          id = R.id.live_classes_package_cost_tv;
                                          MaterialTextView liveClassesPackageCostTv = rootView.findViewById(id);
                                          if (liveClassesPackageCostTv != null) {
                                             id = R.id.live_classes_package_curriculum_card;
                                             MaterialCardView liveClassesPackageCurriculumCard = rootView.findViewById(id);
                                             if (liveClassesPackageCurriculumCard != null) {
                                                id = R.id.live_classes_package_details_card;
                                                MaterialCardView liveClassesPackageDetailsCard = rootView.findViewById(id);
                                                if (liveClassesPackageDetailsCard != null) {
                                                   id = R.id.live_classes_package_group_icon;
                                                   ImageView liveClassesPackageGroupIcon = rootView.findViewById(id);
                                                   if (liveClassesPackageGroupIcon != null) {
                                                      id = R.id.live_classes_package_group_tv;
                                                      MaterialTextView liveClassesPackageGroupTv = rootView.findViewById(id);
                                                      if (liveClassesPackageGroupTv != null) {
                                                         id = R.id.live_classes_package_subscription_icon;
                                                         ImageView liveClassesPackageSubscriptionIcon = rootView.findViewById(id);
                                                         if (liveClassesPackageSubscriptionIcon != null) {
                                                            id = R.id.live_classes_package_subscription_tv;
                                                            MaterialTextView liveClassesPackageSubscriptionTv = rootView.findViewById(id);
                                                            if (liveClassesPackageSubscriptionTv != null) {
                                                               id = R.id.live_classes_whatsapp_chat;
                                                               ExtendedFloatingActionButton liveClassesWhatsappChat = rootView.findViewById(id);
                                                               if (liveClassesWhatsappChat != null) {
                                                                  id = R.id.package_about_tv;
                                                                  MaterialTextView packageAboutTv = rootView.findViewById(id);
                                                                  if (packageAboutTv != null) {
                                                                     id = R.id.package_audience;
                                                                     TextView packageAudience = rootView.findViewById(id);
                                                                     if (packageAudience != null) {
                                                                        id = R.id.package_batches_rv;
                                                                        RecyclerView packageBatchesRv = rootView.findViewById(id);
                                                                        if (packageBatchesRv != null) {
                                                                           id = R.id.package_batches_tv;
                                                                           MaterialTextView packageBatchesTv = rootView.findViewById(id);
                                                                           if (packageBatchesTv != null) {
                                                                              id = R.id.package_course_name;
                                                                              TextView packageCourseName = rootView.findViewById(id);
                                                                              if (packageCourseName != null) {
                                                                                 id = R.id.package_curriculum_header;
                                                                                 MaterialTextView packageCurriculumHeader = rootView.findViewById(id);
                                                                                 if (packageCurriculumHeader != null) {
                                                                                    // Unlike every other id in this method, this one is
                                                                                    // read from another package's R class, so this
                                                                                    // lookup depends on that package's scroll_view
                                                                                    // resource.
                                                                                    id = com.razorpay.R.id.scroll_view;
                                                                                    ScrollView scrollView = rootView.findViewById(id);
                                                                                    if (scrollView != null) {
                                                                                       id = R.id.worksheets_badge_tv;
                                                                                       MaterialTextView worksheetsBadgeTv = rootView.findViewById(id);
                                                                                       if (worksheetsBadgeTv != null) {
                                                                                          // Casts the root to RelativeLayout, so a layout with
                                                                                          // another top-level type throws ClassCastException
                                                                                          // here rather than the missing-view error.
                                                                                          return new LiveClassPackageDetailsBinding((RelativeLayout)rootView, ageAppropriateBadgeIcon, ageAppropriateBadgeText, certifiedTeachersBadgeText, curriculumContainer, curriculumLayout, glassBg, liveClassPackageCurriculumExpndIcon, liveClassPackageHeader, liveClassesPackageBatchesCard, liveClassesPackageClassCountIcon, liveClassesPackageClassCountTv, liveClassesPackageCostIcon, liveClassesPackageCostTv, liveClassesPackageCurriculumCard, liveClassesPackageDetailsCard, liveClassesPackageGroupIcon, liveClassesPackageGroupTv, liveClassesPackageSubscriptionIcon, liveClassesPackageSubscriptionTv, liveClassesWhatsappChat, packageAboutTv, packageAudience, packageBatchesRv, packageBatchesTv, packageCourseName, packageCurriculumHeader, scrollView, worksheetsBadgeTv);
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached whenever a nested check fails; getResourceName turns the numeric id into its
      // package:type/entry form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public RelativeLayout getRoot() {
      return this.root;
   }
}
