/*
 * Connects a medicine home screen's nine tiles to a MedicineUiViewModel and two colour values.
 * Every setter and every LiveData change only raises a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then rewrites just the views whose mask they
 * hit: tile images from the medicineImages LiveData, labels from medicineTexts, label colour from
 * txtColor and tile tint from cardBgColor. The two LiveData objects are observed through slots 0
 * and 1, which are re-registered on each pass that touches them, so a new view model replaces the
 * old observers.
 */
package com.talrira.patientaid.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrira.patientaid.app.feature_home.viewmodel.MedicineImages;
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineTexts;
import com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel;

public class MedicineFragmentBindingImpl extends MedicineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, read and written only while holding the lock on this. The -1 start sets
     * every bit until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public MedicineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 28 slots, one per bound view.
        // The private constructor then reads those slots by index, with slot 0 holding the
        // ScrollView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MedicineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable slots to reserve. It matches the slot ids
        // 0 and 1 that executeBindings passes to updateLiveDataRegistration for the images and
        // texts LiveData.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                );
        // mapBindings has already placed each view into the bindings array, so the tags are no
        // longer needed for lookup and are cleared.
        this.btnChartCalculator.setTag(null);
        this.btnDiseaseCondition.setTag(null);
        this.btnFoodChart.setTag(null);
        this.btnHealthTips.setTag(null);
        this.btnMedicineCost.setTag(null);
        this.btnMotherChildCorner.setTag(null);
        this.btnMyMedicine.setTag(null);
        this.btnSearch.setTag(null);
        this.btnSetAlarm.setTag(null);
        this.ivChart.setTag(null);
        this.ivDiseaseCondition.setTag(null);
        this.ivFoodChart.setTag(null);
        this.ivHealthTips.setTag(null);
        this.ivMedicineCost.setTag(null);
        this.ivMotherChildCorner.setTag(null);
        this.ivMyMedicine.setTag(null);
        this.ivSearchMedicine.setTag(null);
        this.ivSetAlarm.setTag(null);
        this.mainLayoutDrugFragment.setTag(null);
        this.tvChart.setTag(null);
        this.tvDiseaseCondition.setTag(null);
        this.tvFoodChart.setTag(null);
        this.tvHealthTips.setTag(null);
        this.tvMedicineCost.setTag(null);
        this.tvMotherChildCorner.setTag(null);
        this.tvMyMedicine.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSetAlarm.setTag(null);
        // Links this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Sets the all-inputs bit, so the first pass fills every image, label, colour and tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so any
            // earlier bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit, including one set by a LiveData change, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 1 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that the variable is not part of this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            // The (int) cast unboxes its argument, so passing null for either colour id throws
            // NullPointerException.
            setTxtColor((int) variable);
        }
        else if (1 == variableId) {
            setCardBgColor((int) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTxtColor(int TxtColor) {
        // The field is written before the lock, then bit 0x4 marks it. executeBindings reads the
        // field only after clearing the flags, so if two calls land before one pass, the later
        // value is the one shown.
        this.mTxtColor = TxtColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding under the same id that setVariable uses for this
        // variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCardBgColor(int CardBgColor) {
        this.mCardBgColor = CardBgColor;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 mask, so a new card colour re-tints the nine tiles
            // without re-reading images or texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talrira.patientaid.app.feature_home.viewmodel.MedicineUiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 hits masks 0x31 and 0x32 but not 0x28 or 0x24. After a view model swap,
            // images and texts are re-read and re-registered, and colours stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for images, 1 for texts.
        // Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedicineImages((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMedicineTexts((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedicineImages(MutableLiveData ViewModelMedicineImages, int fieldId) {
        // Only fieldId 0 (the whole value changed) counts. The method just raises bit 0x1;
        // returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedicineTexts(MutableLiveData ViewModelMedicineTexts, int fieldId) {
        // Same rule as for images, raising bit 0x2 so that only the label text section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every section of this pass works from the same
        // values even if a setter runs meanwhile.
        int txtColor = mTxtColor;
        int cardBgColor = mCardBgColor;
        MedicineUiViewModel viewModel = mViewModel;
        LiveData viewModelMedicineImages = null;
        MedicineImages viewModelMedicineImagesGetValue = null;
        int viewModelMedicineImagesDrawSearch = 0;
        int viewModelMedicineImagesDrawMyMedicine = 0;
        int viewModelMedicineImagesDrawMedicineCost = 0;
        int viewModelMedicineImagesDrawHealthTips = 0;
        int viewModelMedicineImagesDrawSetAlarm = 0;
        int viewModelMedicineImagesDrawChart = 0;
        int viewModelMedicineImagesDrawDiseaseCondition = 0;
        int viewModelMedicineImagesDrawFoodChart = 0;
        int viewModelMedicineImagesDrawMotherChildCorner = 0;
        Drawable drawableSearch = null;
        Drawable drawableMyMedicine = null;
        Drawable drawableMedicineCost = null;
        Drawable drawableHealthTips = null;
        Drawable drawableSetAlarm = null;
        Drawable drawableChart = null;
        Drawable drawableDiseaseCondition = null;
        Drawable drawableFoodChart = null;
        Drawable drawableMotherChildCorner = null;
        LiveData viewModelMedicineTexts = null;
        String viewModelMedicineTextsTxtSearch = null;
        String viewModelMedicineTextsTxtMyMedicine = null;
        String viewModelMedicineTextsTxtMedicineCost = null;
        String viewModelMedicineTextsTxtHealthTips = null;
        String viewModelMedicineTextsTxtSetAlarm = null;
        String viewModelMedicineTextsTxtChart = null;
        String viewModelMedicineTextsTxtDiseaseCondition = null;
        String viewModelMedicineTextsTxtFoodChart = null;
        String viewModelMedicineTextsTxtMotherChildCorner = null;

        // 0x31 is images (0x1), view model (0x10) and invalidate-all (0x20). Any of these means
        // the image ids must be read again.
        if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.medicineImages
                    viewModelMedicineImages = viewModel.medicineImages;
                }
                // This runs even when the view model is null, passing null, which empties slot 0
                // so an earlier LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelMedicineImages);


                if (viewModelMedicineImages != null) {
                    // read viewModel.medicineImages.getValue()
                    viewModelMedicineImagesGetValue = (MedicineImages) viewModelMedicineImages.getValue();
                }


                // A null LiveData or a null value leaves all nine ids at 0.
                if (viewModelMedicineImagesGetValue != null) {
                    viewModelMedicineImagesDrawSetAlarm = viewModelMedicineImagesGetValue.setAlarm;
                    viewModelMedicineImagesDrawHealthTips = viewModelMedicineImagesGetValue.healthTips;
                    viewModelMedicineImagesDrawMyMedicine = viewModelMedicineImagesGetValue.myMedicine;
                    viewModelMedicineImagesDrawChart = viewModelMedicineImagesGetValue.chart;
                    viewModelMedicineImagesDrawFoodChart = viewModelMedicineImagesGetValue.foodChart;
                    viewModelMedicineImagesDrawMedicineCost = viewModelMedicineImagesGetValue.medicineCost;
                    viewModelMedicineImagesDrawSearch = viewModelMedicineImagesGetValue.search;
                    viewModelMedicineImagesDrawDiseaseCondition = viewModelMedicineImagesGetValue.diseaseCondition;
                    viewModelMedicineImagesDrawMotherChildCorner = viewModelMedicineImagesGetValue.motherChildCorner;
                }

                // the drawables are looked up even when no images are set, with id 0
                drawableSetAlarm = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawSetAlarm);
                drawableHealthTips = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawHealthTips);
                drawableMyMedicine = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawMyMedicine);
                drawableChart = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawChart);
                drawableFoodChart = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawFoodChart);
                drawableMedicineCost = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawMedicineCost);
                drawableSearch = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawSearch);
                drawableDiseaseCondition = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawDiseaseCondition);
                drawableMotherChildCorner = getRoot().getContext().getDrawable(viewModelMedicineImagesDrawMotherChildCorner);

        }
        // 0x32 is texts (0x2), view model (0x10) and invalidate-all (0x20).
        if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    // read viewModel.medicineTexts
                    viewModelMedicineTexts = viewModel.medicineTexts;
                }
                // Slot 1 is refreshed the same way as slot 0, including being emptied when there
                // is no view model.
                updateLiveDataRegistration(1, viewModelMedicineTexts);


                if (viewModelMedicineTexts != null) {
                    // read viewModel.medicineTexts.getValue()
                    MedicineTexts viewModelMedicineTextsGetValue = (MedicineTexts) viewModelMedicineTexts.getValue();

                    // With no value, all nine labels stay null, and the setText calls below then
                    // show empty text.
                    if (viewModelMedicineTextsGetValue != null) {
                        viewModelMedicineTextsTxtDiseaseCondition = viewModelMedicineTextsGetValue.txtDiseaseCondition;
                        viewModelMedicineTextsTxtMyMedicine = viewModelMedicineTextsGetValue.txtMyMedicine;
                        viewModelMedicineTextsTxtMedicineCost = viewModelMedicineTextsGetValue.txtMedicineCost;
                        viewModelMedicineTextsTxtChart = viewModelMedicineTextsGetValue.txtChart;
                        viewModelMedicineTextsTxtSearch = viewModelMedicineTextsGetValue.txtSearch;
                        viewModelMedicineTextsTxtHealthTips = viewModelMedicineTextsGetValue.txtHealthTips;
                        viewModelMedicineTextsTxtFoodChart = viewModelMedicineTextsGetValue.txtFoodChart;
                        viewModelMedicineTextsTxtMotherChildCorner = viewModelMedicineTextsGetValue.txtMotherChildCorner;
                        viewModelMedicineTextsTxtSetAlarm = viewModelMedicineTextsGetValue.txtSetAlarm;
                    }
                }
        }
        // 0x28 is card colour (0x8) plus invalidate-all (0x20). For example, a setTxtColor call
        // alone (0x4) skips this block.
        if ((dirtyFlags & 0x28) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // valueOf gives one colour for every view state, so all nine tiles take exactly
                // cardBgColor, pressed or not.
                this.btnChartCalculator.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnDiseaseCondition.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnFoodChart.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnHealthTips.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnMedicineCost.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnMotherChildCorner.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnMyMedicine.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnSearch.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
                this.btnSetAlarm.setBackgroundTintList(ColorStateList.valueOf(cardBgColor));
            }
        }
        // This uses the same mask as the lookup block above, so the drawables written here were
        // all assigned in this pass.
        if ((dirtyFlags & 0x31) != 0) {

            this.ivChart.setImageDrawable(drawableChart);
            this.ivDiseaseCondition.setImageDrawable(drawableDiseaseCondition);
            this.ivFoodChart.setImageDrawable(drawableFoodChart);
            this.ivHealthTips.setImageDrawable(drawableHealthTips);
            this.ivMedicineCost.setImageDrawable(drawableMedicineCost);
            this.ivMotherChildCorner.setImageDrawable(drawableMotherChildCorner);
            this.ivMyMedicine.setImageDrawable(drawableMyMedicine);
            this.ivSearchMedicine.setImageDrawable(drawableSearch);
            this.ivSetAlarm.setImageDrawable(drawableSetAlarm);
        }
        // This uses the same mask as the text read above. The nine labels are written together,
        // even if only one string changed.
        if ((dirtyFlags & 0x32) != 0) {

            this.tvChart.setText(viewModelMedicineTextsTxtChart);
            this.tvDiseaseCondition.setText(viewModelMedicineTextsTxtDiseaseCondition);
            this.tvFoodChart.setText(viewModelMedicineTextsTxtFoodChart);
            this.tvHealthTips.setText(viewModelMedicineTextsTxtHealthTips);
            this.tvMedicineCost.setText(viewModelMedicineTextsTxtMedicineCost);
            this.tvMotherChildCorner.setText(viewModelMedicineTextsTxtMotherChildCorner);
            this.tvMyMedicine.setText(viewModelMedicineTextsTxtMyMedicine);
            this.tvSearch.setText(viewModelMedicineTextsTxtSearch);
            this.tvSetAlarm.setText(viewModelMedicineTextsTxtSetAlarm);
        }
        // 0x24 is text colour (0x4) plus invalidate-all (0x20). txtColor is applied as a packed
        // colour int to all nine labels.
        if ((dirtyFlags & 0x24) != 0) {

            this.tvChart.setTextColor(txtColor);
            this.tvDiseaseCondition.setTextColor(txtColor);
            this.tvFoodChart.setTextColor(txtColor);
            this.tvHealthTips.setTextColor(txtColor);
            this.tvMedicineCost.setTextColor(txtColor);
            this.tvMotherChildCorner.setTextColor(txtColor);
            this.tvMyMedicine.setTextColor(txtColor);
            this.tvSearch.setTextColor(txtColor);
            this.tvSetAlarm.setTextColor(txtColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.medicineImages
        flag 1 (0x2L): viewModel.medicineTexts
        flag 2 (0x4L): txtColor
        flag 3 (0x8L): cardBgColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
