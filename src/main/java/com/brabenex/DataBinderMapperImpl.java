/*
 * Turns layout resource ids into data binding objects. getDataBinder converts an R.layout id into
 * a compact internal id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a
 * tag. It then calls one of three internalGetViewDataBinding methods, chosen by (internal id - 1)
 * / 50, and that method builds the matching binding class only when the tag string is exactly the
 * one expected for that layout. getLayoutId works in the other direction, from tag string to
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding-variable ids
 * through InnerBrLookup. Every table is static, is filled once by a static initializer and is only
 * read afterwards.
 */
package com.brabenex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenex.R;
import com.brabenex.databinding.ActionFragmentBindingImpl;
import com.brabenex.databinding.ActivityDxBindingImpl;
import com.brabenex.databinding.ActivityFileuploadBindingImpl;
import com.brabenex.databinding.ActivityFoodPreferanceBindingImpl;
import com.brabenex.databinding.ActivityMeterBindingImpl;
import com.brabenex.databinding.ActivityMyInvoicesBindingImpl;
import com.brabenex.databinding.ActivityNutritionInsightBindingImpl;
import com.brabenex.databinding.ActivityPrescriptionUploadBindingImpl;
import com.brabenex.databinding.ActivityRecipieDeatilBindingImpl;
import com.brabenex.databinding.ActivityReviewFoodsBindingImpl;
import com.brabenex.databinding.ActivitySchedulingBindingImpl;
import com.brabenex.databinding.ActivitySeeAllActionsBindingImpl;
import com.brabenex.databinding.ActivitySelfReportBindingImpl;
import com.brabenex.databinding.ActivitySligingTutorialsBindingImpl;
import com.brabenex.databinding.AddressCardFragmentBindingImpl;
import com.brabenex.databinding.CameraPermissionRequestDialogBindingImpl;
import com.brabenex.databinding.CategoryListLayoutBindingImpl;
import com.brabenex.databinding.ChartsFragmentBindingImpl;
import com.brabenex.databinding.CompletedFragmentBindingImpl;
import com.brabenex.databinding.ConditionsListLayoutBindingImpl;
import com.brabenex.databinding.CuisineSelectionFragmentBindingImpl;
import com.brabenex.databinding.CustomChoicesBottomsheetBindingImpl;
import com.brabenex.databinding.DevicedeleteProgressDialogBindingImpl;
import com.brabenex.databinding.DiabetesHealthGaugeItemBindingImpl;
import com.brabenex.databinding.DiabetesMedicineItemBindingImpl;
import com.brabenex.databinding.DiabetesScoreItemBindingImpl;
import com.brabenex.databinding.DialogCgmInsightBindingImpl;
import com.brabenex.databinding.DialogHealthProgressBindingImpl;
import com.brabenex.databinding.DialogPersonalCoordinatorBindingImpl;
import com.brabenex.databinding.EditSupplemetsFragmentBindingImpl;
import com.brabenex.databinding.FileListLayoutBindingImpl;
import com.brabenex.databinding.FileuploadProgressDialogBindingImpl;
import com.brabenex.databinding.FoodHeaderLayoutBindingImpl;
import com.brabenex.databinding.FoodNoResultsLayoutBindingImpl;
import com.brabenex.databinding.FoodSearchItemLayoutBindingImpl;
import com.brabenex.databinding.FragmentActivateServiceBindingImpl;
import com.brabenex.databinding.FragmentAllergyConditionBindingImpl;
import com.brabenex.databinding.FragmentCodeVerificationBindingImpl;
import com.brabenex.databinding.FragmentConnectGarminBindingImpl;
import com.brabenex.databinding.FragmentCreateProspectBindingImpl;
import com.brabenex.databinding.FragmentDiabetesHealthBindingImpl;
import com.brabenex.databinding.FragmentDisorderDurationBindingImpl;
import com.brabenex.databinding.FragmentDxwebBindingImpl;
import com.brabenex.databinding.FragmentEmailVerificationBindingImpl;
import com.brabenex.databinding.FragmentFoodBarcodeScanDialogBindingImpl;
import com.brabenex.databinding.FragmentGarminFaqBindingImpl;
import com.brabenex.databinding.FragmentGarminNudgeBindingImpl;
import com.brabenex.databinding.FragmentHealthConditionBindingImpl;
import com.brabenex.databinding.FragmentHealthInfoBindingImpl;
import com.brabenex.databinding.FragmentHeightBindingImpl;
import com.brabenex.databinding.FragmentLogMuscleBindingImpl;
import com.brabenex.databinding.FragmentLoginBindingImpl;
import com.brabenex.databinding.FragmentNutritionBindingImpl;
import com.brabenex.databinding.FragmentProgressBindingImpl;
import com.brabenex.databinding.FragmentProgressRootBindingImpl;
import com.brabenex.databinding.FragmentQuestionSuccessBindingImpl;
import com.brabenex.databinding.FragmentQuestionnaireBaseBindingImpl;
import com.brabenex.databinding.FragmentRatingBindingImpl;
import com.brabenex.databinding.FragmentRootBindingImpl;
import com.brabenex.databinding.FragmentSearchBottomSheetDialogBindingImpl;
import com.brabenex.databinding.FragmentSignupBindingImpl;
import com.brabenex.databinding.FragmentSplashBindingImpl;
import com.brabenex.databinding.FragmentSymptomConditionBindingImpl;
import com.brabenex.databinding.FragmentTwilioIncomingBindingImpl;
import com.brabenex.databinding.FragmentTwilioOutgoingAcceptBindingImpl;
import com.brabenex.databinding.FragmentTwilioRootBindingImpl;
import com.brabenex.databinding.FragmentUploadGreetingBindingImpl;
import com.brabenex.databinding.FragmentWeightBindingImpl;
import com.brabenex.databinding.FragmentWeistCircumferenceBindingImpl;
import com.brabenex.databinding.FragmentWelcomeBindingImpl;
import com.brabenex.databinding.GarminConnectBindingImpl;
import com.brabenex.databinding.GarminDeviceNudgeBindingImpl;
import com.brabenex.databinding.GarminProgressOverviewBindingImpl;
import com.brabenex.databinding.GarminProgressOverviewHeaderBindingImpl;
import com.brabenex.databinding.GarminStepHeaderBindingImpl;
import com.brabenex.databinding.GarminStepsBindingImpl;
import com.brabenex.databinding.HideShowMealLayoutBindingImpl;
import com.brabenex.databinding.HomeFragmentBindingImpl;
import com.brabenex.databinding.InstructionStepItemBindingImpl;
import com.brabenex.databinding.InstructionViewBindingImpl;
import com.brabenex.databinding.ItemProgressPopoverInsightBindingImpl;
import com.brabenex.databinding.LabReportActivityBindingImpl;
import com.brabenex.databinding.LayoutChangeMealBindingImpl;
import com.brabenex.databinding.LayoutFoodPlanBindingImpl;
import com.brabenex.databinding.LayoutFruitsRecommendationsFragmentBindingImpl;
import com.brabenex.databinding.LayoutGarminScanningBindingImpl;
import com.brabenex.databinding.LayoutRecommendationsFragmentBindingImpl;
import com.brabenex.databinding.LayoutReplacementsFragmentBindingImpl;
import com.brabenex.databinding.LayoutSuspendedViewBindingImpl;
import com.brabenex.databinding.ListItemFaqBindingImpl;
import com.brabenex.databinding.LoadingItemLayoutBindingImpl;
import com.brabenex.databinding.MealCollectionDetailFragmentBindingImpl;
import com.brabenex.databinding.MealCollectionFragmentBindingImpl;
import com.brabenex.databinding.MealCollectionGridItemBindingImpl;
import com.brabenex.databinding.MealCollectionItemBindingImpl;
import com.brabenex.databinding.MealInsightsFragmentBindingImpl;
import com.brabenex.databinding.MealNoResultsLayoutBindingImpl;
import com.brabenex.databinding.MedicateLayoutBindingImpl;
import com.brabenex.databinding.MetabolicImpactDescriptionBindingImpl;
import com.brabenex.databinding.MoreFragmentBindingImpl;
import com.brabenex.databinding.NoMealCollectionResultsLayoutBindingImpl;
import com.brabenex.databinding.NutritionInsightItemBindingImpl;
import com.brabenex.databinding.NutritionRatingBindingImpl;
import com.brabenex.databinding.NutritionStreakStubBindingImpl;
import com.brabenex.databinding.OnboardTaskStubBindingImpl;
import com.brabenex.databinding.OpsTodoListItemBindingImpl;
import com.brabenex.databinding.OptimizedTwinPlatformBindingImpl;
import com.brabenex.databinding.ProgressOverlayBindingImpl;
import com.brabenex.databinding.ProgressScoreDataItemBindingImpl;
import com.brabenex.databinding.RecipeFilterItemLayoutBindingImpl;
import com.brabenex.databinding.RecipeListActivityBindingImpl;
import com.brabenex.databinding.RecipetagFragmentBindingImpl;
import com.brabenex.databinding.RecyclerviewBindingImpl;
import com.brabenex.databinding.RedFoodsFragmentBindingImpl;
import com.brabenex.databinding.ScoreDataItemBindingImpl;
import com.brabenex.databinding.SearchConditionListLayoutBindingImpl;
import com.brabenex.databinding.SearchConditionsFragmentBindingImpl;
import com.brabenex.databinding.SearchCountryFragmentBindingImpl;
import com.brabenex.databinding.SearchCountryListLayoutBindingImpl;
import com.brabenex.databinding.SearchFoodsFragmentBindingImpl;
import com.brabenex.databinding.SearchRecipesFragmentBindingImpl;
import com.brabenex.databinding.SectionListItemBindingImpl;
import com.brabenex.databinding.SpinnerHeaderLayoutBindingImpl;
import com.brabenex.databinding.SupplementItemLayoutBindingImpl;
import com.brabenex.databinding.TaskFragmentBindingImpl;
import com.brabenex.databinding.TaskScoresStreakStubBindingImpl;
import com.brabenex.databinding.TodoFragmentBindingImpl;
import com.brabenex.databinding.ViewScoreStreakBindingImpl;
import com.brabenex.databinding.ViewStreaksContainerBindingImpl;
import com.brabenex.databinding.ViewallRecipeActivityBindingImpl;
import com.brabenex.databinding.WebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper subclass with no instance fields: all state sits in static tables, so every
 * instance answers the same way. The internal ids below are private and mean nothing outside this
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id 1, the lowest in use. SparseIntArray.get yields 0 for a missing key, and
   * getDataBinder only proceeds when the result is above 0, so no layout may take id 0. (1 - 1) /
   * 50 = 0 sends this id to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIONFRAGMENT = 1;

  /**
   * Id 2; (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it. Every value here must be
   * distinct, because equal values would become duplicate case labels, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITYDX = 2;

  /**
   * Internal id 3: (3 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYFILEUPLOAD = 3;

  /**
   * Id 4, stored against its R.layout value in the static block; (4 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYFOODPREFERANCE = 4;

  /**
   * Value 5 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (5 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMETER = 5;

  /**
   * Id 6 gives (6 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMYINVOICES = 6;

  /**
   * Internal id 7: (7 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYNUTRITIONINSIGHT = 7;

  /**
   * Id 8, stored against its R.layout value in the static block; (8 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPRESCRIPTIONUPLOAD = 8;

  /**
   * Value 9 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (9 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYRECIPIEDEATIL = 9;

  /**
   * Id 10 gives (10 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYREVIEWFOODS = 10;

  /**
   * Internal id 11: (11 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULING = 11;

  /**
   * Id 12, stored against its R.layout value in the static block; (12 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSEEALLACTIONS = 12;

  /**
   * Value 13 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (13 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSELFREPORT = 13;

  /**
   * Id 14 gives (14 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSLIGINGTUTORIALS = 14;

  /**
   * Internal id 15: (15 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADDRESSCARDFRAGMENT = 15;

  /**
   * Id 16, stored against its R.layout value in the static block; (16 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CAMERAPERMISSIONREQUESTDIALOG = 16;

  /**
   * Value 17 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (17 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CATEGORYLISTLAYOUT = 17;

  /**
   * Id 18 gives (18 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CHARTSFRAGMENT = 18;

  /**
   * Internal id 19: (19 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COMPLETEDFRAGMENT = 19;

  /**
   * Id 20, stored against its R.layout value in the static block; (20 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CONDITIONSLISTLAYOUT = 20;

  /**
   * Value 21 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (21 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CUISINESELECTIONFRAGMENT = 21;

  /**
   * Id 22 gives (22 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CUSTOMCHOICESBOTTOMSHEET = 22;

  /**
   * Internal id 23: (23 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DEVICEDELETEPROGRESSDIALOG = 23;

  /**
   * Id 24, stored against its R.layout value in the static block; (24 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIABETESHEALTHGAUGEITEM = 24;

  /**
   * Value 25 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (25 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIABETESMEDICINEITEM = 25;

  /**
   * Id 26 gives (26 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIABETESSCOREITEM = 26;

  /**
   * Internal id 27: (27 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGCGMINSIGHT = 27;

  /**
   * Id 28, stored against its R.layout value in the static block; (28 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGHEALTHPROGRESS = 28;

  /**
   * Value 29 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (29 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGPERSONALCOORDINATOR = 29;

  /**
   * Id 30 gives (30 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_EDITSUPPLEMETSFRAGMENT = 30;

  /**
   * Internal id 31: (31 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FILELISTLAYOUT = 31;

  /**
   * Id 32, stored against its R.layout value in the static block; (32 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FILEUPLOADPROGRESSDIALOG = 32;

  /**
   * Value 33 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (33 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOODHEADERLAYOUT = 33;

  /**
   * Id 34 gives (34 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOODNORESULTSLAYOUT = 34;

  /**
   * Internal id 35: (35 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FOODSEARCHITEMLAYOUT = 35;

  /**
   * Id 36, stored against its R.layout value in the static block; (36 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTACTIVATESERVICE = 36;

  /**
   * Value 37 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (37 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTALLERGYCONDITION = 37;

  /**
   * Id 38 gives (38 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCODEVERIFICATION = 38;

  /**
   * Internal id 39: (39 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCONNECTGARMIN = 39;

  /**
   * Id 40, stored against its R.layout value in the static block; (40 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCREATEPROSPECT = 40;

  /**
   * Value 41 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (41 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDIABETESHEALTH = 41;

  /**
   * Id 42 gives (42 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDISORDERDURATION = 42;

  /**
   * Internal id 43: (43 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTDXWEB = 43;

  /**
   * Id 44, stored against its R.layout value in the static block; (44 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTEMAILVERIFICATION = 44;

  /**
   * Value 45 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (45 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTFOODBARCODESCANDIALOG = 45;

  /**
   * Id 46 gives (46 - 1) / 50 = 0, so its case must sit in the switch of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTGARMINFAQ = 46;

  /**
   * Internal id 47: (47 - 1) / 50 = 0, so getDataBinder hands it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTGARMINNUDGE = 47;

  /**
   * Id 48, stored against its R.layout value in the static block; (48 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHEALTHCONDITION = 48;

  /**
   * Value 49 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (49 - 1) / 50 = 0
   * routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTHEALTHINFO = 49;

  /**
   * Id 50 is the last of group 0, since (50 - 1) / 50 = 49 / 50 = 0 in integer division. If it
   * were renumbered past 50 without moving its case into internalGetViewDataBinding1, that method
   * would find no case and getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_FRAGMENTHEIGHT = 50;

  /**
   * Id 51 opens group 1: (51 - 1) / 50 = 50 / 50 = 1, which matches the first case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGMUSCLE = 51;

  /**
   * Internal id 52: (52 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 52;

  /**
   * Id 53, stored against its R.layout value in the static block; (53 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTNUTRITION = 53;

  /**
   * Value 54 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (54 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPROGRESS = 54;

  /**
   * Id 55 gives (55 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPROGRESSROOT = 55;

  /**
   * Internal id 56: (56 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONSUCCESS = 56;

  /**
   * Id 57, stored against its R.layout value in the static block; (57 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONNAIREBASE = 57;

  /**
   * Value 58 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (58 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTRATING = 58;

  /**
   * Id 59 gives (59 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTROOT = 59;

  /**
   * Internal id 60: (60 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHBOTTOMSHEETDIALOG = 60;

  /**
   * Id 61, stored against its R.layout value in the static block; (61 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSIGNUP = 61;

  /**
   * Value 62 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (62 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 62;

  /**
   * Id 63 gives (63 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSYMPTOMCONDITION = 63;

  /**
   * Internal id 64: (64 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTWILIOINCOMING = 64;

  /**
   * Id 65, stored against its R.layout value in the static block; (65 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTWILIOOUTGOINGACCEPT = 65;

  /**
   * Value 66 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (66 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTWILIOROOT = 66;

  /**
   * Id 67 gives (67 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUPLOADGREETING = 67;

  /**
   * Internal id 68: (68 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTWEIGHT = 68;

  /**
   * Id 69, stored against its R.layout value in the static block; (69 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTWEISTCIRCUMFERENCE = 69;

  /**
   * Value 70 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (70 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 70;

  /**
   * Id 71 gives (71 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINCONNECT = 71;

  /**
   * Internal id 72: (72 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINDEVICENUDGE = 72;

  /**
   * Id 73, stored against its R.layout value in the static block; (73 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINPROGRESSOVERVIEW = 73;

  /**
   * Value 74 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (74 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINPROGRESSOVERVIEWHEADER = 74;

  /**
   * Id 75 gives (75 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINSTEPHEADER = 75;

  /**
   * Internal id 76: (76 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_GARMINSTEPS = 76;

  /**
   * Id 77, stored against its R.layout value in the static block; (77 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HIDESHOWMEALLAYOUT = 77;

  /**
   * Value 78 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (78 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 78;

  /**
   * Id 79 gives (79 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INSTRUCTIONSTEPITEM = 79;

  /**
   * Internal id 80: (80 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INSTRUCTIONVIEW = 80;

  /**
   * Id 81, stored against its R.layout value in the static block; (81 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPROGRESSPOPOVERINSIGHT = 81;

  /**
   * Value 82 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (82 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LABREPORTACTIVITY = 82;

  /**
   * Id 83 gives (83 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCHANGEMEAL = 83;

  /**
   * Internal id 84: (84 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTFOODPLAN = 84;

  /**
   * Id 85, stored against its R.layout value in the static block; (85 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTFRUITSRECOMMENDATIONSFRAGMENT = 85;

  /**
   * Value 86 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (86 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTGARMINSCANNING = 86;

  /**
   * Id 87 gives (87 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTRECOMMENDATIONSFRAGMENT = 87;

  /**
   * Internal id 88: (88 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTREPLACEMENTSFRAGMENT = 88;

  /**
   * Id 89, stored against its R.layout value in the static block; (89 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTSUSPENDEDVIEW = 89;

  /**
   * Value 90 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (90 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTITEMFAQ = 90;

  /**
   * Id 91 gives (91 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LOADINGITEMLAYOUT = 91;

  /**
   * Internal id 92: (92 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALCOLLECTIONDETAILFRAGMENT = 92;

  /**
   * Id 93, stored against its R.layout value in the static block; (93 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALCOLLECTIONFRAGMENT = 93;

  /**
   * Value 94 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (94 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALCOLLECTIONGRIDITEM = 94;

  /**
   * Id 95 gives (95 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALCOLLECTIONITEM = 95;

  /**
   * Internal id 96: (96 - 1) / 50 = 1, so getDataBinder hands it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALINSIGHTSFRAGMENT = 96;

  /**
   * Id 97, stored against its R.layout value in the static block; (97 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEALNORESULTSLAYOUT = 97;

  /**
   * Value 98 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (98 - 1) / 50 = 1
   * routes it to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEDICATELAYOUT = 98;

  /**
   * Id 99 gives (99 - 1) / 50 = 1, so its case must sit in the switch of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_METABOLICIMPACTDESCRIPTION = 99;

  /**
   * Id 100 closes group 1: (100 - 1) / 50 = 99 / 50 = 1, the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MOREFRAGMENT = 100;

  /**
   * Id 101 starts group 2: (101 - 1) / 50 = 100 / 50 = 2, so internalGetViewDataBinding2 serves it
   * and every id after it.
   */
  private static final int LAYOUT_NOMEALCOLLECTIONRESULTSLAYOUT = 101;

  /**
   * Internal id 102: (102 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NUTRITIONINSIGHTITEM = 102;

  /**
   * Id 103, stored against its R.layout value in the static block; (103 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NUTRITIONRATING = 103;

  /**
   * Value 104 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (104 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NUTRITIONSTREAKSTUB = 104;

  /**
   * Id 105 gives (105 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ONBOARDTASKSTUB = 105;

  /**
   * Internal id 106: (106 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_OPSTODOLISTITEM = 106;

  /**
   * Id 107, stored against its R.layout value in the static block; (107 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_OPTIMIZEDTWINPLATFORM = 107;

  /**
   * Value 108 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (108 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PROGRESSOVERLAY = 108;

  /**
   * Id 109 gives (109 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PROGRESSSCOREDATAITEM = 109;

  /**
   * Internal id 110: (110 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECIPEFILTERITEMLAYOUT = 110;

  /**
   * Id 111, stored against its R.layout value in the static block; (111 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECIPELISTACTIVITY = 111;

  /**
   * Value 112 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (112 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECIPETAGFRAGMENT = 112;

  /**
   * Id 113 gives (113 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RECYCLERVIEW = 113;

  /**
   * Internal id 114: (114 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_REDFOODSFRAGMENT = 114;

  /**
   * Id 115, stored against its R.layout value in the static block; (115 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SCOREDATAITEM = 115;

  /**
   * Value 116 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (116 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHCONDITIONLISTLAYOUT = 116;

  /**
   * Id 117 gives (117 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHCONDITIONSFRAGMENT = 117;

  /**
   * Internal id 118: (118 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHCOUNTRYFRAGMENT = 118;

  /**
   * Id 119, stored against its R.layout value in the static block; (119 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHCOUNTRYLISTLAYOUT = 119;

  /**
   * Value 120 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (120 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHFOODSFRAGMENT = 120;

  /**
   * Id 121 gives (121 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SEARCHRECIPESFRAGMENT = 121;

  /**
   * Internal id 122: (122 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SECTIONLISTITEM = 122;

  /**
   * Id 123, stored against its R.layout value in the static block; (123 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SPINNERHEADERLAYOUT = 123;

  /**
   * Value 124 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (124 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SUPPLEMENTITEMLAYOUT = 124;

  /**
   * Id 125 gives (125 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TASKFRAGMENT = 125;

  /**
   * Internal id 126: (126 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TASKSCORESSTREAKSTUB = 126;

  /**
   * Id 127, stored against its R.layout value in the static block; (127 - 1) / 50 = 2 selects
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TODOFRAGMENT = 127;

  /**
   * Value 128 is both what INTERNAL_LAYOUT_ID_LOOKUP returns and the case label; (128 - 1) / 50 =
   * 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWSCORESTREAK = 128;

  /**
   * Id 129 gives (129 - 1) / 50 = 2, so its case must sit in the switch of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWSTREAKSCONTAINER = 129;

  /**
   * Internal id 130: (130 - 1) / 50 = 2, so getDataBinder hands it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWALLRECIPEACTIVITY = 130;

  /**
   * Highest id, 131, which equals the number of layouts and the capacity given to both layout
   * tables; (131 - 1) / 50 = 2. Group 2 has room up to id 150; id 151 would give quotient 3, which
   * has no case in getDataBinder and so would come back null until a fourth group method and case
   * are added.
   */
  private static final int LAYOUT_WEBVIEW = 131;

  /**
   * Keyed by R.layout id, with values 1 to 131; the requested capacity of 131 holds every entry
   * put below. A key that was never put reads back as 0, and getDataBinder takes that to mean the
   * layout is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(131);

  static {
    // The static block runs once, at class initialization, before any getDataBinder call can read
    // the table. Each put pairs an R.layout id with the internal constant of the same name.
    // SparseIntArray.put replaces the value for a repeated key, so two lines with the same
    // R.layout id would leave only the later internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_fragment, LAYOUT_ACTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dx, LAYOUT_ACTIVITYDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fileupload, LAYOUT_ACTIVITYFILEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_preferance, LAYOUT_ACTIVITYFOODPREFERANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meter, LAYOUT_ACTIVITYMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoices, LAYOUT_ACTIVITYMYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nutrition_insight, LAYOUT_ACTIVITYNUTRITIONINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prescription_upload, LAYOUT_ACTIVITYPRESCRIPTIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipie_deatil, LAYOUT_ACTIVITYRECIPIEDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_foods, LAYOUT_ACTIVITYREVIEWFOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheduling, LAYOUT_ACTIVITYSCHEDULING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_all_actions, LAYOUT_ACTIVITYSEEALLACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_report, LAYOUT_ACTIVITYSELFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sliging_tutorials, LAYOUT_ACTIVITYSLIGINGTUTORIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_card_fragment, LAYOUT_ADDRESSCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_permission_request_dialog, LAYOUT_CAMERAPERMISSIONREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_layout, LAYOUT_CATEGORYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charts_fragment, LAYOUT_CHARTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_fragment, LAYOUT_COMPLETEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conditions_list_layout, LAYOUT_CONDITIONSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cuisine_selection_fragment, LAYOUT_CUISINESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_choices_bottomsheet, LAYOUT_CUSTOMCHOICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devicedelete_progress_dialog, LAYOUT_DEVICEDELETEPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diabetes_health_gauge_item, LAYOUT_DIABETESHEALTHGAUGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diabetes_medicine_item, LAYOUT_DIABETESMEDICINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diabetes_score_item, LAYOUT_DIABETESSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cgm_insight, LAYOUT_DIALOGCGMINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_progress, LAYOUT_DIALOGHEALTHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_coordinator, LAYOUT_DIALOGPERSONALCOORDINATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_supplemets_fragment, LAYOUT_EDITSUPPLEMETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_list_layout, LAYOUT_FILELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fileupload_progress_dialog, LAYOUT_FILEUPLOADPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_header_layout, LAYOUT_FOODHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_no_results_layout, LAYOUT_FOODNORESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_search_item_layout, LAYOUT_FOODSEARCHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activate_service, LAYOUT_FRAGMENTACTIVATESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allergy_condition, LAYOUT_FRAGMENTALLERGYCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_code_verification, LAYOUT_FRAGMENTCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_garmin, LAYOUT_FRAGMENTCONNECTGARMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prospect, LAYOUT_FRAGMENTCREATEPROSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diabetes_health, LAYOUT_FRAGMENTDIABETESHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disorder_duration, LAYOUT_FRAGMENTDISORDERDURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dxweb, LAYOUT_FRAGMENTDXWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_verification, LAYOUT_FRAGMENTEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_barcode_scan_dialog, LAYOUT_FRAGMENTFOODBARCODESCANDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_faq, LAYOUT_FRAGMENTGARMINFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_nudge, LAYOUT_FRAGMENTGARMINNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_condition, LAYOUT_FRAGMENTHEALTHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_info, LAYOUT_FRAGMENTHEALTHINFO);
    // Internal id 50, the last entry that resolves into group 0; the entries after it map to ids
    // 51 and up, which internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_height, LAYOUT_FRAGMENTHEIGHT);
    // Internal id 51, the first entry of group 1, because (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_muscle, LAYOUT_FRAGMENTLOGMUSCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutrition, LAYOUT_FRAGMENTNUTRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress, LAYOUT_FRAGMENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_root, LAYOUT_FRAGMENTPROGRESSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_success, LAYOUT_FRAGMENTQUESTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_base, LAYOUT_FRAGMENTQUESTIONNAIREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_bottom_sheet_dialog, LAYOUT_FRAGMENTSEARCHBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_symptom_condition, LAYOUT_FRAGMENTSYMPTOMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twilio_incoming, LAYOUT_FRAGMENTTWILIOINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twilio_outgoing_accept, LAYOUT_FRAGMENTTWILIOOUTGOINGACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twilio_root, LAYOUT_FRAGMENTTWILIOROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_greeting, LAYOUT_FRAGMENTUPLOADGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weist_circumference, LAYOUT_FRAGMENTWEISTCIRCUMFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_connect, LAYOUT_GARMINCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_device_nudge, LAYOUT_GARMINDEVICENUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_progress_overview, LAYOUT_GARMINPROGRESSOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_progress_overview_header, LAYOUT_GARMINPROGRESSOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_step_header, LAYOUT_GARMINSTEPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garmin_steps, LAYOUT_GARMINSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hide_show_meal_layout, LAYOUT_HIDESHOWMEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_step_item, LAYOUT_INSTRUCTIONSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_view, LAYOUT_INSTRUCTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_popover_insight, LAYOUT_ITEMPROGRESSPOPOVERINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lab_report_activity, LAYOUT_LABREPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_meal, LAYOUT_LAYOUTCHANGEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_food_plan, LAYOUT_LAYOUTFOODPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fruits_recommendations_fragment, LAYOUT_LAYOUTFRUITSRECOMMENDATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garmin_scanning, LAYOUT_LAYOUTGARMINSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recommendations_fragment, LAYOUT_LAYOUTRECOMMENDATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_replacements_fragment, LAYOUT_LAYOUTREPLACEMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suspended_view, LAYOUT_LAYOUTSUSPENDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_item_layout, LAYOUT_LOADINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_collection_detail_fragment, LAYOUT_MEALCOLLECTIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_collection_fragment, LAYOUT_MEALCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_collection_grid_item, LAYOUT_MEALCOLLECTIONGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_collection_item, LAYOUT_MEALCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_insights_fragment, LAYOUT_MEALINSIGHTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_no_results_layout, LAYOUT_MEALNORESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medicate_layout, LAYOUT_MEDICATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metabolic_impact_description, LAYOUT_METABOLICIMPACTDESCRIPTION);
    // Internal id 100, the last entry of group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    // Internal id 101, the first entry that internalGetViewDataBinding2 builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_meal_collection_results_layout, LAYOUT_NOMEALCOLLECTIONRESULTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_insight_item, LAYOUT_NUTRITIONINSIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_rating, LAYOUT_NUTRITIONRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nutrition_streak_stub, LAYOUT_NUTRITIONSTREAKSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_task_stub, LAYOUT_ONBOARDTASKSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ops_todo_list_item, LAYOUT_OPSTODOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.optimized_twin_platform, LAYOUT_OPTIMIZEDTWINPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_overlay, LAYOUT_PROGRESSOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_score_data_item, LAYOUT_PROGRESSSCOREDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_filter_item_layout, LAYOUT_RECIPEFILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_list_activity, LAYOUT_RECIPELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipetag_fragment, LAYOUT_RECIPETAGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_foods_fragment, LAYOUT_REDFOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_data_item, LAYOUT_SCOREDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_condition_list_layout, LAYOUT_SEARCHCONDITIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_conditions_fragment, LAYOUT_SEARCHCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_country_fragment, LAYOUT_SEARCHCOUNTRYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_country_list_layout, LAYOUT_SEARCHCOUNTRYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_foods_fragment, LAYOUT_SEARCHFOODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_recipes_fragment, LAYOUT_SEARCHRECIPESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_list_item, LAYOUT_SECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_header_layout, LAYOUT_SPINNERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplement_item_layout, LAYOUT_SUPPLEMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment, LAYOUT_TASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_scores_streak_stub, LAYOUT_TASKSCORESSTREAKSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.todo_fragment, LAYOUT_TODOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_score_streak, LAYOUT_VIEWSCORESTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_streaks_container, LAYOUT_VIEWSTREAKSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewall_recipe_activity, LAYOUT_VIEWALLRECIPEACTIVITY);
    // Last of the 131 puts. Adding a layout takes four matching edits: a new constant, a put here,
    // a case in the group method its id selects, and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview, LAYOUT_WEBVIEW);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the one
   * string its layout expects. String.equals(Object) returns false for any tag that is not a
   * String, so such a tag also ends in the IllegalArgumentException, whose message names the
   * layout and echoes the tag received. On a match, the binding class for that layout is
   * constructed from the same component and view. getDataBinder has already rejected a null tag
   * before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the constants 1 to 50. Every block either returns or throws, so no case
    // falls through into the next one.
    switch(internalId) {
      case  LAYOUT_ACTIONFRAGMENT: {
        // The literal sits on the left of equals, so the comparison itself cannot throw even if
        // tag were null; a null would simply fail the match and reach the throw below.
        if ("layout/action_fragment_0".equals(tag)) {
          // Reached only on an exact tag match. The new object goes straight back through
          // getDataBinder to its caller, and this method keeps no reference to it.
          return new ActionFragmentBindingImpl(component, view);
        }
        // Worked case: internal id 1 with a view tagged "layout/activity_dx_0" fails the match and
        // throws "The tag for action_fragment is invalid. Received: layout/activity_dx_0". A view
        // inflated from another layout therefore cannot get this binding.
        throw new IllegalArgumentException("The tag for action_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDX: {
        if ("layout/activity_dx_0".equals(tag)) {
          return new ActivityDxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEUPLOAD: {
        if ("layout/activity_fileupload_0".equals(tag)) {
          return new ActivityFileuploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fileupload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODPREFERANCE: {
        if ("layout/activity_food_preferance_0".equals(tag)) {
          return new ActivityFoodPreferanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_preferance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETER: {
        if ("layout/activity_meter_0".equals(tag)) {
          return new ActivityMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVOICES: {
        if ("layout/activity_my_invoices_0".equals(tag)) {
          return new ActivityMyInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNUTRITIONINSIGHT: {
        if ("layout/activity_nutrition_insight_0".equals(tag)) {
          return new ActivityNutritionInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nutrition_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESCRIPTIONUPLOAD: {
        if ("layout/activity_prescription_upload_0".equals(tag)) {
          return new ActivityPrescriptionUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPIEDEATIL: {
        if ("layout/activity_recipie_deatil_0".equals(tag)) {
          return new ActivityRecipieDeatilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipie_deatil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWFOODS: {
        if ("layout/activity_review_foods_0".equals(tag)) {
          return new ActivityReviewFoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_foods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEDULING: {
        if ("layout/activity_scheduling_0".equals(tag)) {
          return new ActivitySchedulingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scheduling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEEALLACTIONS: {
        if ("layout/activity_see_all_actions_0".equals(tag)) {
          return new ActivitySeeAllActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_all_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFREPORT: {
        if ("layout/activity_self_report_0".equals(tag)) {
          return new ActivitySelfReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLIGINGTUTORIALS: {
        if ("layout/activity_sliging_tutorials_0".equals(tag)) {
          return new ActivitySligingTutorialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sliging_tutorials is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSCARDFRAGMENT: {
        if ("layout/address_card_fragment_0".equals(tag)) {
          return new AddressCardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_card_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMERAPERMISSIONREQUESTDIALOG: {
        if ("layout/camera_permission_request_dialog_0".equals(tag)) {
          return new CameraPermissionRequestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for camera_permission_request_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTLAYOUT: {
        if ("layout/category_list_layout_0".equals(tag)) {
          return new CategoryListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHARTSFRAGMENT: {
        if ("layout/charts_fragment_0".equals(tag)) {
          return new ChartsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charts_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEDFRAGMENT: {
        if ("layout/completed_fragment_0".equals(tag)) {
          return new CompletedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONDITIONSLISTLAYOUT: {
        if ("layout/conditions_list_layout_0".equals(tag)) {
          return new ConditionsListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conditions_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUISINESELECTIONFRAGMENT: {
        if ("layout/cuisine_selection_fragment_0".equals(tag)) {
          return new CuisineSelectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cuisine_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCHOICESBOTTOMSHEET: {
        if ("layout/custom_choices_bottomsheet_0".equals(tag)) {
          return new CustomChoicesBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_choices_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEDELETEPROGRESSDIALOG: {
        if ("layout/devicedelete_progress_dialog_0".equals(tag)) {
          return new DevicedeleteProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devicedelete_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIABETESHEALTHGAUGEITEM: {
        if ("layout/diabetes_health_gauge_item_0".equals(tag)) {
          return new DiabetesHealthGaugeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diabetes_health_gauge_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIABETESMEDICINEITEM: {
        if ("layout/diabetes_medicine_item_0".equals(tag)) {
          return new DiabetesMedicineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diabetes_medicine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIABETESSCOREITEM: {
        if ("layout/diabetes_score_item_0".equals(tag)) {
          return new DiabetesScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diabetes_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCGMINSIGHT: {
        if ("layout/dialog_cgm_insight_0".equals(tag)) {
          return new DialogCgmInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cgm_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEALTHPROGRESS: {
        if ("layout/dialog_health_progress_0".equals(tag)) {
          return new DialogHealthProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONALCOORDINATOR: {
        if ("layout/dialog_personal_coordinator_0".equals(tag)) {
          return new DialogPersonalCoordinatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_coordinator is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSUPPLEMETSFRAGMENT: {
        if ("layout/edit_supplemets_fragment_0".equals(tag)) {
          return new EditSupplemetsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_supplemets_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILELISTLAYOUT: {
        if ("layout/file_list_layout_0".equals(tag)) {
          return new FileListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEUPLOADPROGRESSDIALOG: {
        if ("layout/fileupload_progress_dialog_0".equals(tag)) {
          return new FileuploadProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fileupload_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODHEADERLAYOUT: {
        if ("layout/food_header_layout_0".equals(tag)) {
          return new FoodHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODNORESULTSLAYOUT: {
        if ("layout/food_no_results_layout_0".equals(tag)) {
          return new FoodNoResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_no_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOODSEARCHITEMLAYOUT: {
        if ("layout/food_search_item_layout_0".equals(tag)) {
          return new FoodSearchItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for food_search_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVATESERVICE: {
        if ("layout/fragment_activate_service_0".equals(tag)) {
          return new FragmentActivateServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activate_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLERGYCONDITION: {
        if ("layout/fragment_allergy_condition_0".equals(tag)) {
          return new FragmentAllergyConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allergy_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODEVERIFICATION: {
        if ("layout/fragment_code_verification_0".equals(tag)) {
          return new FragmentCodeVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECTGARMIN: {
        if ("layout/fragment_connect_garmin_0".equals(tag)) {
          return new FragmentConnectGarminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_garmin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEPROSPECT: {
        if ("layout/fragment_create_prospect_0".equals(tag)) {
          return new FragmentCreateProspectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_prospect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIABETESHEALTH: {
        if ("layout/fragment_diabetes_health_0".equals(tag)) {
          return new FragmentDiabetesHealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diabetes_health is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISORDERDURATION: {
        if ("layout/fragment_disorder_duration_0".equals(tag)) {
          return new FragmentDisorderDurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_disorder_duration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDXWEB: {
        if ("layout/fragment_dxweb_0".equals(tag)) {
          return new FragmentDxwebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dxweb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILVERIFICATION: {
        if ("layout/fragment_email_verification_0".equals(tag)) {
          return new FragmentEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODBARCODESCANDIALOG: {
        if ("layout/fragment_food_barcode_scan_dialog_0".equals(tag)) {
          return new FragmentFoodBarcodeScanDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_barcode_scan_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARMINFAQ: {
        if ("layout/fragment_garmin_faq_0".equals(tag)) {
          return new FragmentGarminFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGARMINNUDGE: {
        if ("layout/fragment_garmin_nudge_0".equals(tag)) {
          return new FragmentGarminNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garmin_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHCONDITION: {
        if ("layout/fragment_health_condition_0".equals(tag)) {
          return new FragmentHealthConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHINFO: {
        if ("layout/fragment_health_info_0".equals(tag)) {
          return new FragmentHealthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_info is invalid. Received: " + tag);
      }
      // Id 50, the last case this method serves; id 51 belongs to internalGetViewDataBinding1,
      // because 50 / 50 = 1.
      case  LAYOUT_FRAGMENTHEIGHT: {
        if ("layout/fragment_height_0".equals(tag)) {
          return new FragmentHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_height is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends this method only ids whose
    // (id - 1) / 50 is 0, that is 1 to 50, and each of those has a case, so null appears here only
    // if a constant and its case drift apart.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for ids 51 to 100: a tag match builds the binding,
   * a mismatch throws IllegalArgumentException showing the received tag, and an id without a case
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this group, id 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTLOGMUSCLE: {
        if ("layout/fragment_log_muscle_0".equals(tag)) {
          return new FragmentLogMuscleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_muscle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNUTRITION: {
        if ("layout/fragment_nutrition_0".equals(tag)) {
          return new FragmentNutritionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nutrition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESS: {
        if ("layout/fragment_progress_0".equals(tag)) {
          return new FragmentProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSROOT: {
        if ("layout/fragment_progress_root_0".equals(tag)) {
          return new FragmentProgressRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSUCCESS: {
        if ("layout/fragment_question_success_0".equals(tag)) {
          return new FragmentQuestionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIREBASE: {
        if ("layout/fragment_questionnaire_base_0".equals(tag)) {
          return new FragmentQuestionnaireBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATING: {
        if ("layout/fragment_rating_0".equals(tag)) {
          return new FragmentRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOT: {
        if ("layout/fragment_root_0".equals(tag)) {
          return new FragmentRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHBOTTOMSHEETDIALOG: {
        if ("layout/fragment_search_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSearchBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYMPTOMCONDITION: {
        if ("layout/fragment_symptom_condition_0".equals(tag)) {
          return new FragmentSymptomConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_symptom_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWILIOINCOMING: {
        if ("layout/fragment_twilio_incoming_0".equals(tag)) {
          return new FragmentTwilioIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twilio_incoming is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWILIOOUTGOINGACCEPT: {
        if ("layout/fragment_twilio_outgoing_accept_0".equals(tag)) {
          return new FragmentTwilioOutgoingAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twilio_outgoing_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWILIOROOT: {
        if ("layout/fragment_twilio_root_0".equals(tag)) {
          return new FragmentTwilioRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twilio_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADGREETING: {
        if ("layout/fragment_upload_greeting_0".equals(tag)) {
          return new FragmentUploadGreetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_greeting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEIGHT: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEISTCIRCUMFERENCE: {
        if ("layout/fragment_weist_circumference_0".equals(tag)) {
          return new FragmentWeistCircumferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weist_circumference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINCONNECT: {
        if ("layout/garmin_connect_0".equals(tag)) {
          return new GarminConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINDEVICENUDGE: {
        if ("layout/garmin_device_nudge_0".equals(tag)) {
          return new GarminDeviceNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_device_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINPROGRESSOVERVIEW: {
        if ("layout/garmin_progress_overview_0".equals(tag)) {
          return new GarminProgressOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_progress_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINPROGRESSOVERVIEWHEADER: {
        if ("layout/garmin_progress_overview_header_0".equals(tag)) {
          return new GarminProgressOverviewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_progress_overview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINSTEPHEADER: {
        if ("layout/garmin_step_header_0".equals(tag)) {
          return new GarminStepHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_step_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GARMINSTEPS: {
        if ("layout/garmin_steps_0".equals(tag)) {
          return new GarminStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garmin_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_HIDESHOWMEALLAYOUT: {
        if ("layout/hide_show_meal_layout_0".equals(tag)) {
          return new HideShowMealLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hide_show_meal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUCTIONSTEPITEM: {
        if ("layout/instruction_step_item_0".equals(tag)) {
          return new InstructionStepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_step_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTRUCTIONVIEW: {
        if ("layout/instruction_view_0".equals(tag)) {
          return new InstructionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESSPOPOVERINSIGHT: {
        if ("layout/item_progress_popover_insight_0".equals(tag)) {
          return new ItemProgressPopoverInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress_popover_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_LABREPORTACTIVITY: {
        if ("layout/lab_report_activity_0".equals(tag)) {
          return new LabReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lab_report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHANGEMEAL: {
        if ("layout/layout_change_meal_0".equals(tag)) {
          return new LayoutChangeMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_meal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOODPLAN: {
        if ("layout/layout_food_plan_0".equals(tag)) {
          return new LayoutFoodPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRUITSRECOMMENDATIONSFRAGMENT: {
        if ("layout/layout_fruits_recommendations_fragment_0".equals(tag)) {
          return new LayoutFruitsRecommendationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fruits_recommendations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGARMINSCANNING: {
        if ("layout/layout_garmin_scanning_0".equals(tag)) {
          return new LayoutGarminScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_garmin_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDATIONSFRAGMENT: {
        if ("layout/layout_recommendations_fragment_0".equals(tag)) {
          return new LayoutRecommendationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommendations_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREPLACEMENTSFRAGMENT: {
        if ("layout/layout_replacements_fragment_0".equals(tag)) {
          return new LayoutReplacementsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_replacements_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUSPENDEDVIEW: {
        if ("layout/layout_suspended_view_0".equals(tag)) {
          return new LayoutSuspendedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_suspended_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAQ: {
        if ("layout/list_item_faq_0".equals(tag)) {
          return new ListItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGITEMLAYOUT: {
        if ("layout/loading_item_layout_0".equals(tag)) {
          return new LoadingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALCOLLECTIONDETAILFRAGMENT: {
        if ("layout/meal_collection_detail_fragment_0".equals(tag)) {
          return new MealCollectionDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_collection_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALCOLLECTIONFRAGMENT: {
        if ("layout/meal_collection_fragment_0".equals(tag)) {
          return new MealCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALCOLLECTIONGRIDITEM: {
        if ("layout/meal_collection_grid_item_0".equals(tag)) {
          return new MealCollectionGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_collection_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALCOLLECTIONITEM: {
        if ("layout/meal_collection_item_0".equals(tag)) {
          return new MealCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALINSIGHTSFRAGMENT: {
        if ("layout/meal_insights_fragment_0".equals(tag)) {
          return new MealInsightsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_insights_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEALNORESULTSLAYOUT: {
        if ("layout/meal_no_results_layout_0".equals(tag)) {
          return new MealNoResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meal_no_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDICATELAYOUT: {
        if ("layout/medicate_layout_0".equals(tag)) {
          return new MedicateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medicate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_METABOLICIMPACTDESCRIPTION: {
        if ("layout/metabolic_impact_description_0".equals(tag)) {
          return new MetabolicImpactDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metabolic_impact_description is invalid. Received: " + tag);
      }
      // Last case here, id 100, as (100 - 1) / 50 = 1; id 101 already goes to
      // internalGetViewDataBinding2.
      case  LAYOUT_MOREFRAGMENT: {
        if ("layout/more_fragment_0".equals(tag)) {
          return new MoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 100; the division in getDataBinder keeps all other current ids
    // away from this method.
    return null;
  }

  /**
   * Last group, ids 101 to 131, with the same tag check, exception and null fallback as the other
   * two. New cases up to id 150 fit here; beyond that, (id - 1) / 50 reaches 3, which needs
   * another method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first of this group: 100 / 50 = 2.
      case  LAYOUT_NOMEALCOLLECTIONRESULTSLAYOUT: {
        if ("layout/no_meal_collection_results_layout_0".equals(tag)) {
          return new NoMealCollectionResultsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_meal_collection_results_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONINSIGHTITEM: {
        if ("layout/nutrition_insight_item_0".equals(tag)) {
          return new NutritionInsightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_insight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONRATING: {
        if ("layout/nutrition_rating_0".equals(tag)) {
          return new NutritionRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_NUTRITIONSTREAKSTUB: {
        if ("layout/nutrition_streak_stub_0".equals(tag)) {
          return new NutritionStreakStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nutrition_streak_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDTASKSTUB: {
        if ("layout/onboard_task_stub_0".equals(tag)) {
          return new OnboardTaskStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboard_task_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_OPSTODOLISTITEM: {
        if ("layout/ops_todo_list_item_0".equals(tag)) {
          return new OpsTodoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ops_todo_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OPTIMIZEDTWINPLATFORM: {
        if ("layout/optimized_twin_platform_0".equals(tag)) {
          return new OptimizedTwinPlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for optimized_twin_platform is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSOVERLAY: {
        if ("layout/progress_overlay_0".equals(tag)) {
          return new ProgressOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSSCOREDATAITEM: {
        if ("layout/progress_score_data_item_0".equals(tag)) {
          return new ProgressScoreDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_score_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPEFILTERITEMLAYOUT: {
        if ("layout/recipe_filter_item_layout_0".equals(tag)) {
          return new RecipeFilterItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_filter_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPELISTACTIVITY: {
        if ("layout/recipe_list_activity_0".equals(tag)) {
          return new RecipeListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RECIPETAGFRAGMENT: {
        if ("layout/recipetag_fragment_0".equals(tag)) {
          return new RecipetagFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipetag_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEW: {
        if ("layout/recyclerview_0".equals(tag)) {
          return new RecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_REDFOODSFRAGMENT: {
        if ("layout/red_foods_fragment_0".equals(tag)) {
          return new RedFoodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_foods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREDATAITEM: {
        if ("layout/score_data_item_0".equals(tag)) {
          return new ScoreDataItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_data_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCONDITIONLISTLAYOUT: {
        if ("layout/search_condition_list_layout_0".equals(tag)) {
          return new SearchConditionListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_condition_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCONDITIONSFRAGMENT: {
        if ("layout/search_conditions_fragment_0".equals(tag)) {
          return new SearchConditionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_conditions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOUNTRYFRAGMENT: {
        if ("layout/search_country_fragment_0".equals(tag)) {
          return new SearchCountryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_country_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCOUNTRYLISTLAYOUT: {
        if ("layout/search_country_list_layout_0".equals(tag)) {
          return new SearchCountryListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_country_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFOODSFRAGMENT: {
        if ("layout/search_foods_fragment_0".equals(tag)) {
          return new SearchFoodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_foods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECIPESFRAGMENT: {
        if ("layout/search_recipes_fragment_0".equals(tag)) {
          return new SearchRecipesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recipes_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SECTIONLISTITEM: {
        if ("layout/section_list_item_0".equals(tag)) {
          return new SectionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERHEADERLAYOUT: {
        if ("layout/spinner_header_layout_0".equals(tag)) {
          return new SpinnerHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPLEMENTITEMLAYOUT: {
        if ("layout/supplement_item_layout_0".equals(tag)) {
          return new SupplementItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supplement_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKFRAGMENT: {
        if ("layout/task_fragment_0".equals(tag)) {
          return new TaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKSCORESSTREAKSTUB: {
        if ("layout/task_scores_streak_stub_0".equals(tag)) {
          return new TaskScoresStreakStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_scores_streak_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_TODOFRAGMENT: {
        if ("layout/todo_fragment_0".equals(tag)) {
          return new TodoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for todo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCORESTREAK: {
        if ("layout/view_score_streak_0".equals(tag)) {
          return new ViewScoreStreakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_score_streak is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTREAKSCONTAINER: {
        if ("layout/view_streaks_container_0".equals(tag)) {
          return new ViewStreaksContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_streaks_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALLRECIPEACTIVITY: {
        if ("layout/viewall_recipe_activity_0".equals(tag)) {
          return new ViewallRecipeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewall_recipe_activity is invalid. Received: " + tag);
      }
      // Id 131, the highest internal id, still in group 2, since 130 / 50 = 2.
      case  LAYOUT_WEBVIEW: {
        if ("layout/webview_0".equals(tag)) {
          return new WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview is invalid. Received: " + tag);
      }
    }
    // Null for ids without a case here, including 132 to 150, which getDataBinder would route to
    // this method if such constants existed without matching cases.
    return null;
  }

  /**
   * Main entry point for single-root layouts. It converts layoutId to an internal id, insists on a
   * non-null root tag, and then hands off to the group method chosen by (internal id - 1) / 50.
   * The result is a new binding, or null when the layout is not in this table. A tag that is
   * present but wrong throws IllegalArgumentException from the group method instead of returning
   * null, so callers see a mismatch as an error rather than as an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, so an R.layout id that is not
    // listed comes back as 0. A listed one, such as R.layout.fragment_login, comes back as 52.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here. Because that case skips the tag check, a view
    // without a tag counts as an error only for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The tag is read once, after the id is known, and passed down unchanged, so the group
      // method compares exactly this object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails at once with RuntimeException, while a wrong tag gets
        // IllegalArgumentException from the group methods, so the two cases show different
        // exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0.
        case 0: {
          // For ids 1 to 50 the group method always returns a binding or throws, never its
          // fallback null, because each of those ids has a case.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150, of which 101 to 131 are in use: 100 / 50 = 2 and 130 /
        // 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id maps to 0, or when the quotient has no case, which cannot happen
    // while ids stop at 131; the caller then gets null.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array, looks the layout up as the single-view form does, and requires a tag on the first
   * view of a known layout. Every path then ends in null or in the RuntimeException, so none of
   * the 131 layouts here gets a binding through this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array gives null instead of an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as the single-view overload, with 0 for any layout not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup: takes a tag string and returns the R.layout id of the layout it belongs to, or
   * 0 when the tag is null or not in InnerLayoutIdLookup. Its keys are the same strings the group
   * methods compare against, so a tag that getLayoutId resolves is also one getDataBinder accepts
   * for that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would be legal and would also end in 0 here,
    // so this only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, which fills all 131
    // entries. Example: "layout/fragment_login_0" gives R.layout.fragment_login, while
    // "layout/fragment_login" without the suffix misses and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing; returning tmpVal directly on a miss would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 10 have names, and any
   * other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 10 yields "viewModel" and 11 yields null.
    // The first call here also loads InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Passed back as it is, null included; unlike getLayoutId, this method has no default value.
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, which is just the base-adapters mapper from the data
   * binding library. Layouts this class answers with null may therefore still be resolved by that
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder for the id-to-name table. Java initializes it on first access to sKeys,
   * which happens only in convertBrIdToString, so the table is built on first use rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the ids 0 to 10 put below in ascending order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 carries the name "_all". The names for ids 1 to 10 follow in alphabetical order, so
      // each id matches its name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "faq");
      sKeys.put(2, "fileUploadName");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "number");
      sKeys.put(6, "score");
      sKeys.put(7, "stage");
      sKeys.put(8, "streakType");
      sKeys.put(9, "text");
      // Highest id, 10; convertBrIdToString returns null for anything above it.
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 131 starts with a 256-slot table and a resize threshold of
     * 192 at the default load factor, so the 131 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(131);

    static {
      // Each key matches, letter for letter, the string that the corresponding case checks in the
      // group methods. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the
      // same internal id, so editing only one side makes getLayoutId and getDataBinder disagree
      // about a layout.
      sKeys.put("layout/action_fragment_0", R.layout.action_fragment);
      sKeys.put("layout/activity_dx_0", R.layout.activity_dx);
      sKeys.put("layout/activity_fileupload_0", R.layout.activity_fileupload);
      sKeys.put("layout/activity_food_preferance_0", R.layout.activity_food_preferance);
      sKeys.put("layout/activity_meter_0", R.layout.activity_meter);
      sKeys.put("layout/activity_my_invoices_0", R.layout.activity_my_invoices);
      sKeys.put("layout/activity_nutrition_insight_0", R.layout.activity_nutrition_insight);
      sKeys.put("layout/activity_prescription_upload_0", R.layout.activity_prescription_upload);
      sKeys.put("layout/activity_recipie_deatil_0", R.layout.activity_recipie_deatil);
      sKeys.put("layout/activity_review_foods_0", R.layout.activity_review_foods);
      sKeys.put("layout/activity_scheduling_0", R.layout.activity_scheduling);
      sKeys.put("layout/activity_see_all_actions_0", R.layout.activity_see_all_actions);
      sKeys.put("layout/activity_self_report_0", R.layout.activity_self_report);
      sKeys.put("layout/activity_sliging_tutorials_0", R.layout.activity_sliging_tutorials);
      sKeys.put("layout/address_card_fragment_0", R.layout.address_card_fragment);
      sKeys.put("layout/camera_permission_request_dialog_0", R.layout.camera_permission_request_dialog);
      sKeys.put("layout/category_list_layout_0", R.layout.category_list_layout);
      sKeys.put("layout/charts_fragment_0", R.layout.charts_fragment);
      sKeys.put("layout/completed_fragment_0", R.layout.completed_fragment);
      sKeys.put("layout/conditions_list_layout_0", R.layout.conditions_list_layout);
      sKeys.put("layout/cuisine_selection_fragment_0", R.layout.cuisine_selection_fragment);
      sKeys.put("layout/custom_choices_bottomsheet_0", R.layout.custom_choices_bottomsheet);
      sKeys.put("layout/devicedelete_progress_dialog_0", R.layout.devicedelete_progress_dialog);
      sKeys.put("layout/diabetes_health_gauge_item_0", R.layout.diabetes_health_gauge_item);
      sKeys.put("layout/diabetes_medicine_item_0", R.layout.diabetes_medicine_item);
      sKeys.put("layout/diabetes_score_item_0", R.layout.diabetes_score_item);
      sKeys.put("layout/dialog_cgm_insight_0", R.layout.dialog_cgm_insight);
      sKeys.put("layout/dialog_health_progress_0", R.layout.dialog_health_progress);
      sKeys.put("layout/dialog_personal_coordinator_0", R.layout.dialog_personal_coordinator);
      sKeys.put("layout/edit_supplemets_fragment_0", R.layout.edit_supplemets_fragment);
      sKeys.put("layout/file_list_layout_0", R.layout.file_list_layout);
      sKeys.put("layout/fileupload_progress_dialog_0", R.layout.fileupload_progress_dialog);
      sKeys.put("layout/food_header_layout_0", R.layout.food_header_layout);
      sKeys.put("layout/food_no_results_layout_0", R.layout.food_no_results_layout);
      sKeys.put("layout/food_search_item_layout_0", R.layout.food_search_item_layout);
      sKeys.put("layout/fragment_activate_service_0", R.layout.fragment_activate_service);
      sKeys.put("layout/fragment_allergy_condition_0", R.layout.fragment_allergy_condition);
      sKeys.put("layout/fragment_code_verification_0", R.layout.fragment_code_verification);
      sKeys.put("layout/fragment_connect_garmin_0", R.layout.fragment_connect_garmin);
      sKeys.put("layout/fragment_create_prospect_0", R.layout.fragment_create_prospect);
      sKeys.put("layout/fragment_diabetes_health_0", R.layout.fragment_diabetes_health);
      sKeys.put("layout/fragment_disorder_duration_0", R.layout.fragment_disorder_duration);
      sKeys.put("layout/fragment_dxweb_0", R.layout.fragment_dxweb);
      sKeys.put("layout/fragment_email_verification_0", R.layout.fragment_email_verification);
      sKeys.put("layout/fragment_food_barcode_scan_dialog_0", R.layout.fragment_food_barcode_scan_dialog);
      sKeys.put("layout/fragment_garmin_faq_0", R.layout.fragment_garmin_faq);
      sKeys.put("layout/fragment_garmin_nudge_0", R.layout.fragment_garmin_nudge);
      sKeys.put("layout/fragment_health_condition_0", R.layout.fragment_health_condition);
      sKeys.put("layout/fragment_health_info_0", R.layout.fragment_health_info);
      sKeys.put("layout/fragment_height_0", R.layout.fragment_height);
      // This entry's layout has internal id 51, the first of group 1. The order of puts follows
      // the internal ids, but a HashMap keeps no order, so it has no effect on lookups.
      sKeys.put("layout/fragment_log_muscle_0", R.layout.fragment_log_muscle);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_nutrition_0", R.layout.fragment_nutrition);
      sKeys.put("layout/fragment_progress_0", R.layout.fragment_progress);
      sKeys.put("layout/fragment_progress_root_0", R.layout.fragment_progress_root);
      sKeys.put("layout/fragment_question_success_0", R.layout.fragment_question_success);
      sKeys.put("layout/fragment_questionnaire_base_0", R.layout.fragment_questionnaire_base);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_root_0", R.layout.fragment_root);
      sKeys.put("layout/fragment_search_bottom_sheet_dialog_0", R.layout.fragment_search_bottom_sheet_dialog);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_symptom_condition_0", R.layout.fragment_symptom_condition);
      sKeys.put("layout/fragment_twilio_incoming_0", R.layout.fragment_twilio_incoming);
      sKeys.put("layout/fragment_twilio_outgoing_accept_0", R.layout.fragment_twilio_outgoing_accept);
      sKeys.put("layout/fragment_twilio_root_0", R.layout.fragment_twilio_root);
      sKeys.put("layout/fragment_upload_greeting_0", R.layout.fragment_upload_greeting);
      sKeys.put("layout/fragment_weight_0", R.layout.fragment_weight);
      sKeys.put("layout/fragment_weist_circumference_0", R.layout.fragment_weist_circumference);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/garmin_connect_0", R.layout.garmin_connect);
      sKeys.put("layout/garmin_device_nudge_0", R.layout.garmin_device_nudge);
      sKeys.put("layout/garmin_progress_overview_0", R.layout.garmin_progress_overview);
      sKeys.put("layout/garmin_progress_overview_header_0", R.layout.garmin_progress_overview_header);
      sKeys.put("layout/garmin_step_header_0", R.layout.garmin_step_header);
      sKeys.put("layout/garmin_steps_0", R.layout.garmin_steps);
      sKeys.put("layout/hide_show_meal_layout_0", R.layout.hide_show_meal_layout);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/instruction_step_item_0", R.layout.instruction_step_item);
      sKeys.put("layout/instruction_view_0", R.layout.instruction_view);
      sKeys.put("layout/item_progress_popover_insight_0", R.layout.item_progress_popover_insight);
      sKeys.put("layout/lab_report_activity_0", R.layout.lab_report_activity);
      sKeys.put("layout/layout_change_meal_0", R.layout.layout_change_meal);
      sKeys.put("layout/layout_food_plan_0", R.layout.layout_food_plan);
      sKeys.put("layout/layout_fruits_recommendations_fragment_0", R.layout.layout_fruits_recommendations_fragment);
      sKeys.put("layout/layout_garmin_scanning_0", R.layout.layout_garmin_scanning);
      sKeys.put("layout/layout_recommendations_fragment_0", R.layout.layout_recommendations_fragment);
      sKeys.put("layout/layout_replacements_fragment_0", R.layout.layout_replacements_fragment);
      sKeys.put("layout/layout_suspended_view_0", R.layout.layout_suspended_view);
      sKeys.put("layout/list_item_faq_0", R.layout.list_item_faq);
      sKeys.put("layout/loading_item_layout_0", R.layout.loading_item_layout);
      sKeys.put("layout/meal_collection_detail_fragment_0", R.layout.meal_collection_detail_fragment);
      sKeys.put("layout/meal_collection_fragment_0", R.layout.meal_collection_fragment);
      sKeys.put("layout/meal_collection_grid_item_0", R.layout.meal_collection_grid_item);
      sKeys.put("layout/meal_collection_item_0", R.layout.meal_collection_item);
      sKeys.put("layout/meal_insights_fragment_0", R.layout.meal_insights_fragment);
      sKeys.put("layout/meal_no_results_layout_0", R.layout.meal_no_results_layout);
      sKeys.put("layout/medicate_layout_0", R.layout.medicate_layout);
      sKeys.put("layout/metabolic_impact_description_0", R.layout.metabolic_impact_description);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/no_meal_collection_results_layout_0", R.layout.no_meal_collection_results_layout);
      sKeys.put("layout/nutrition_insight_item_0", R.layout.nutrition_insight_item);
      sKeys.put("layout/nutrition_rating_0", R.layout.nutrition_rating);
      sKeys.put("layout/nutrition_streak_stub_0", R.layout.nutrition_streak_stub);
      sKeys.put("layout/onboard_task_stub_0", R.layout.onboard_task_stub);
      sKeys.put("layout/ops_todo_list_item_0", R.layout.ops_todo_list_item);
      sKeys.put("layout/optimized_twin_platform_0", R.layout.optimized_twin_platform);
      sKeys.put("layout/progress_overlay_0", R.layout.progress_overlay);
      sKeys.put("layout/progress_score_data_item_0", R.layout.progress_score_data_item);
      sKeys.put("layout/recipe_filter_item_layout_0", R.layout.recipe_filter_item_layout);
      sKeys.put("layout/recipe_list_activity_0", R.layout.recipe_list_activity);
      sKeys.put("layout/recipetag_fragment_0", R.layout.recipetag_fragment);
      sKeys.put("layout/recyclerview_0", R.layout.recyclerview);
      sKeys.put("layout/red_foods_fragment_0", R.layout.red_foods_fragment);
      sKeys.put("layout/score_data_item_0", R.layout.score_data_item);
      sKeys.put("layout/search_condition_list_layout_0", R.layout.search_condition_list_layout);
      sKeys.put("layout/search_conditions_fragment_0", R.layout.search_conditions_fragment);
      sKeys.put("layout/search_country_fragment_0", R.layout.search_country_fragment);
      sKeys.put("layout/search_country_list_layout_0", R.layout.search_country_list_layout);
      sKeys.put("layout/search_foods_fragment_0", R.layout.search_foods_fragment);
      sKeys.put("layout/search_recipes_fragment_0", R.layout.search_recipes_fragment);
      sKeys.put("layout/section_list_item_0", R.layout.section_list_item);
      sKeys.put("layout/spinner_header_layout_0", R.layout.spinner_header_layout);
      sKeys.put("layout/supplement_item_layout_0", R.layout.supplement_item_layout);
      sKeys.put("layout/task_fragment_0", R.layout.task_fragment);
      sKeys.put("layout/task_scores_streak_stub_0", R.layout.task_scores_streak_stub);
      sKeys.put("layout/todo_fragment_0", R.layout.todo_fragment);
      sKeys.put("layout/view_score_streak_0", R.layout.view_score_streak);
      sKeys.put("layout/view_streaks_container_0", R.layout.view_streaks_container);
      sKeys.put("layout/viewall_recipe_activity_0", R.layout.viewall_recipe_activity);
      // Last of the 131 entries. A layout added to the mapper needs a line here as well, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/webview_0", R.layout.webview);
    }
  }
}
