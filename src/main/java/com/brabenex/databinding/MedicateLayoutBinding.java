/*
 * Gives typed access to thirty-two views of the medicate_layout layout, among them a
 * HorizontalCalendarView, a CardView, a RecyclerView, a ProgressBar, and many text and image
 * views, plus a slot for a MedicateViewModel. All static inflate and bind methods resolve through
 * ViewDataBinding with the medicate_layout id and return the concrete binding. After that, callers
 * read the views through the public final fields. The view model is written only through the
 * abstract setViewModel and read back through getViewModel.
 */
package com.brabenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.R;
import com.brabenex.viewmodel.MedicateViewModel;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public abstract class MedicateLayoutBinding extends ViewDataBinding {
	/**
	 * The field's type comes from the imported horizontal calendar library, so replacing that
	 * dependency changes the type of this field.
	 */
	@NonNull
	public final HorizontalCalendarView calendarView;

	@NonNull
	public final CardView ccMedical;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final ImageView imgMedicine;

	@NonNull
	public final ImageView imgVegetarianMark;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivConefti;

	@NonNull
	public final ImageView ivConeftiShare;

	@NonNull
	public final LinearLayout llDays;

	@NonNull
	public final TextView medicalWarning;

	@NonNull
	public final ProgressBar progressBar;

	@NonNull
	public final RelativeLayout rlNoMeds;

	@NonNull
	public final RelativeLayout rlShareView;

	@NonNull
	public final RelativeLayout rrMedical;

	@NonNull
	public final RelativeLayout rrMedicineCard;

	@NonNull
	public final RelativeLayout rrMedicineHead;

	@NonNull
	public final RelativeLayout rrVegetarianMark;

	@NonNull
	public final RecyclerView rvMedicine;

	@NonNull
	public final RelativeLayout scMedicine;

	@NonNull
	public final RelativeLayout toolbar;

	@NonNull
	public final RelativeLayout topLayout;

	@NonNull
	public final TextView tvAmazing;

	@NonNull
	public final TextView tvCongrats;

	@NonNull
	public final TextView tvExciting;

	@NonNull
	public final TextView tvInfo;

	@NonNull
	public final TextView tvMedicalHotline;

	@NonNull
	public final TextView tvMedicalWarningMessage;

	@NonNull
	public final TextView tvMessage;

	@NonNull
	public final TextView tvNodata;

	@NonNull
	public final TextView tvShareMessge;

	@NonNull
	public final TextView tvTopic;

	@NonNull
	public final TextView tvViewOther;

	@Bindable
	protected MedicateViewModel mViewModel;

	/**
	 * Each argument is stored by position into the field of the same name. Many share a type
	 * (twelve TextViews, ten RelativeLayouts, five ImageViews), so swapping two of one type still
	 * compiles but points the field at the wrong view.
	 */
	protected MedicateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			HorizontalCalendarView calendarView, CardView ccMedical, RelativeLayout container,
			ImageView imgMedicine, ImageView imgVegetarianMark, ImageView ivBack, ImageView ivConefti,
			ImageView ivConeftiShare, LinearLayout llDays, TextView medicalWarning,
			ProgressBar progressBar, RelativeLayout rlNoMeds, RelativeLayout rlShareView,
			RelativeLayout rrMedical, RelativeLayout rrMedicineCard, RelativeLayout rrMedicineHead,
			RelativeLayout rrVegetarianMark, RecyclerView rvMedicine, RelativeLayout scMedicine,
			RelativeLayout toolbar, RelativeLayout topLayout, TextView tvAmazing, TextView tvCongrats,
			TextView tvExciting, TextView tvInfo, TextView tvMedicalHotline,
			TextView tvMedicalWarningMessage, TextView tvMessage, TextView tvNodata,
			TextView tvShareMessge, TextView tvTopic, TextView tvViewOther) {
		// The base constructor runs first, so every view field below is still null while it
		// executes.
		super(_bindingComponent, _root, _localFieldCount);
		this.calendarView = calendarView;
		this.ccMedical = ccMedical;
		this.container = container;
		this.imgMedicine = imgMedicine;
		this.imgVegetarianMark = imgVegetarianMark;
		this.ivBack = ivBack;
		this.ivConefti = ivConefti;
		this.ivConeftiShare = ivConeftiShare;
		this.llDays = llDays;
		this.medicalWarning = medicalWarning;
		this.progressBar = progressBar;
		this.rlNoMeds = rlNoMeds;
		this.rlShareView = rlShareView;
		this.rrMedical = rrMedical;
		this.rrMedicineCard = rrMedicineCard;
		this.rrMedicineHead = rrMedicineHead;
		this.rrVegetarianMark = rrVegetarianMark;
		this.rvMedicine = rvMedicine;
		this.scMedicine = scMedicine;
		this.toolbar = toolbar;
		this.topLayout = topLayout;
		this.tvAmazing = tvAmazing;
		this.tvCongrats = tvCongrats;
		this.tvExciting = tvExciting;
		this.tvInfo = tvInfo;
		this.tvMedicalHotline = tvMedicalHotline;
		this.tvMedicalWarningMessage = tvMedicalWarningMessage;
		this.tvMessage = tvMessage;
		this.tvNodata = tvNodata;
		this.tvShareMessge = tvShareMessge;
		this.tvTopic = tvTopic;
		this.tvViewOther = tvViewOther;
	}

	public abstract void setViewModel(@Nullable MedicateViewModel viewModel);

	@Nullable
	public MedicateViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static MedicateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true, the inflated tree is added to root. With false, root only
		// supplies layout parameters and the caller must add the view.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MedicateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<MedicateLayoutBinding>inflateInternal(inflater, R.layout.medicate_layout, root, attachToRoot, component);
	}

	@NonNull
	public static MedicateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the returned root has no container layout parameters and the
		// caller must add it to a container itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MedicateLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<MedicateLayoutBinding>inflateInternal(inflater, R.layout.medicate_layout, null, false, component);
	}

	public static MedicateLayoutBinding bind(@NonNull View view) {
		// Hands the library the app-wide default component, which is null unless one was
		// registered through DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MedicateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (MedicateLayoutBinding)bind(component, view, R.layout.medicate_layout);
	}
}
