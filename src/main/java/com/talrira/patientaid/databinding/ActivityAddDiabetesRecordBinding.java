package com.talrira.patientaid.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * This is the view binding for the add-diabetes-record form. All 37 view fields are required and
 * non-null after bind returns.
 */
public final class ActivityAddDiabetesRecordBinding implements ViewBinding {
   public final TextInputLayout age;
   public final TextInputEditText ageText;
   public final TextView ageTextField;
   public final TextInputLayout bloodSugarLevel;
   public final TextInputEditText bloodSugarLevelText;
   public final TextView bloodSugarLevelTextField;
   public final TextInputLayout dateTime;
   public final TextView dateTimeTextField;
   public final TextInputEditText dobText;
   public final LinearLayout gender;
   public final TextView genderTextField;
   public final Guideline guideline;
   public final Guideline guideline2;
   public final TextInputLayout height;
   public final TextInputEditText heightText;
   public final TextView heightTextField;
   public final TextInputLayout insulinDosage;
   public final TextInputEditText insulinDosageText;
   public final TextView insulinDosageTextField;
   public final TextInputLayout medication;
   public final TextInputEditText medicationText;
   public final TextView medicationTextField;
   public final TextInputLayout name;
   public final TextInputEditText nameText;
   public final TextView nameTextField;
   public final TextInputLayout notes;
   public final TextInputEditText notesText;
   public final TextView notesTextField;
   public final RadioButton radioFemale;
   public final RadioButton radioMale;
   public final RadioButton radioOther;
   public final MaterialButton registerButton;
   public final TextView title;
   public final Toolbar toolbar;
   public final TextInputLayout weight;
   public final TextInputEditText weightText;
   public final TextView weightTextField;
   private final ConstraintLayout rootView;

   private ActivityAddDiabetesRecordBinding(ConstraintLayout rootView, TextInputLayout age, TextInputEditText ageText, TextView ageTextField, TextInputLayout bloodSugarLevel, TextInputEditText bloodSugarLevelText, TextView bloodSugarLevelTextField, TextInputLayout dateTime, TextView dateTimeTextField, TextInputEditText dobText, LinearLayout gender, TextView genderTextField, Guideline guideline, Guideline guideline2, TextInputLayout height, TextInputEditText heightText, TextView heightTextField, TextInputLayout insulinDosage, TextInputEditText insulinDosageText, TextView insulinDosageTextField, TextInputLayout medication, TextInputEditText medicationText, TextView medicationTextField, TextInputLayout name, TextInputEditText nameText, TextView nameTextField, TextInputLayout notes, TextInputEditText notesText, TextView notesTextField, RadioButton radioFemale, RadioButton radioMale, RadioButton radioOther, MaterialButton registerButton, TextView title, Toolbar toolbar, TextInputLayout weight, TextInputEditText weightText, TextView weightTextField) {
      this.rootView = rootView;
      this.age = age;
      this.ageText = ageText;
      this.ageTextField = ageTextField;
      this.bloodSugarLevel = bloodSugarLevel;
      this.bloodSugarLevelText = bloodSugarLevelText;
      this.bloodSugarLevelTextField = bloodSugarLevelTextField;
      this.dateTime = dateTime;
      this.dateTimeTextField = dateTimeTextField;
      this.dobText = dobText;
      this.gender = gender;
      this.genderTextField = genderTextField;
      this.guideline = guideline;
      this.guideline2 = guideline2;
      this.height = height;
      this.heightText = heightText;
      this.heightTextField = heightTextField;
      this.insulinDosage = insulinDosage;
      this.insulinDosageText = insulinDosageText;
      this.insulinDosageTextField = insulinDosageTextField;
      this.medication = medication;
      this.medicationText = medicationText;
      this.medicationTextField = medicationTextField;
      this.name = name;
      this.nameText = nameText;
      this.nameTextField = nameTextField;
      this.notes = notes;
      this.notesText = notesText;
      this.notesTextField = notesTextField;
      this.radioFemale = radioFemale;
      this.radioMale = radioMale;
      this.radioOther = radioOther;
      this.registerButton = registerButton;
      this.title = title;
      this.toolbar = toolbar;
      this.weight = weight;
      this.weightText = weightText;
      this.weightTextField = weightTextField;
   }

   /**
    * This follows the same scheme: id is set first, then one lookup runs per field in field order.
    * The first missing view ends the chain with a NullPointerException naming it. Reordering the
    * lookups changes which view is reported when several are absent.
    */
   public static ActivityAddDiabetesRecordBinding bind(View rootView) {
      // Holds the ID of the view being looked up, reported if it is missing
      int id = 2131362014;
      // Most inputs come as a TextInputLayout, a TextInputEditText and a TextView, each looked up
      // separately. Removing any one of them from the layout makes bind throw.
      TextInputLayout age = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362014);
      if (age != null) {
         id = 2131362015;
         TextInputEditText ageText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362015);
         if (ageText != null) {
            id = 2131362016;
            TextView ageTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362016);
            if (ageTextField != null) {
               id = 2131362075;
               TextInputLayout bloodSugarLevel = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362075);
               if (bloodSugarLevel != null) {
                  // Lookups follow field order, not ID order: this ID is lower than the one for
                  // bloodSugarLevel above. The same holds for insulinDosageText below.
                  id = 2131362072;
                  TextInputEditText bloodSugarLevelText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362072);
                  if (bloodSugarLevelText != null) {
                     id = 2131362076;
                     TextView bloodSugarLevelTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362076);
                     if (bloodSugarLevelTextField != null) {
                        id = 2131362328;
                        // dateTime has a layout and a TextView here but no edit text of its own.
                        // dobText is bound as an independent field.
                        TextInputLayout dateTime = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362328);
                        if (dateTime != null) {
                           id = 2131362329;
                           TextView dateTimeTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362329);
                           if (dateTimeTextField != null) {
                              id = 2131362363;
                              TextInputEditText dobText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362363);
                              if (dobText != null) {
                                 id = 2131362496;
                                 LinearLayout gender = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131362496);
                                 if (gender != null) {
                                    id = 2131362498;
                                    TextView genderTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362498);
                                    if (genderTextField != null) {
                                       id = 2131362513;
                                       // Guidelines are required like any other view. Removing one
                                       // from the layout makes bind throw.
                                       Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, 2131362513);
                                       if (guideline != null) {
                                          id = 2131362546;
                                          Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, 2131362546);
                                          if (guideline2 != null) {
                                             id = 2131362569;
                                             TextInputLayout height = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362569);
                                             if (height != null) {
                                                id = 2131362570;
                                                TextInputEditText heightText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362570);
                                                if (heightText != null) {
                                                   id = 2131362571;
                                                   TextView heightTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362571);
                                                   if (heightTextField != null) {
                                                      id = 2131362622;
                                                      TextInputLayout insulinDosage = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362622);
                                                      if (insulinDosage != null) {
                                                         id = 2131362621;
                                                         TextInputEditText insulinDosageText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362621);
                                                         if (insulinDosageText != null) {
                                                            id = 2131362623;
                                                            TextView insulinDosageTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362623);
                                                            if (insulinDosageTextField != null) {
                                                               id = 2131362869;
                                                               TextInputLayout medication = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362869);
                                                               if (medication != null) {
                                                                  id = 2131362870;
                                                                  TextInputEditText medicationText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362870);
                                                                  if (medicationText != null) {
                                                                     id = 2131362871;
                                                                     TextView medicationTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362871);
                                                                     if (medicationTextField != null) {
                                                                        id = 2131362924;
                                                                        TextInputLayout name = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362924);
                                                                        if (name != null) {
                                                                           id = 2131362925;
                                                                           TextInputEditText nameText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362925);
                                                                           if (nameText != null) {
                                                                              id = 2131362927;
                                                                              TextView nameTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362927);
                                                                              if (nameTextField != null) {
                                                                                 id = 2131362955;
                                                                                 TextInputLayout notes = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131362955);
                                                                                 if (notes != null) {
                                                                                    id = 2131362956;
                                                                                    TextInputEditText notesText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131362956);
                                                                                    if (notesText != null) {
                                                                                       id = 2131362957;
                                                                                       TextView notesTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131362957);
                                                                                       if (notesTextField != null) {
                                                                                          id = 2131363064;
                                                                                          // The three radio buttons are found by ID anywhere
                                                                                          // under the root. bind does not check that they sit
                                                                                          // inside the gender LinearLayout.
                                                                                          RadioButton radioFemale = (RadioButton)ViewBindings.findChildViewById(rootView, 2131363064);
                                                                                          if (radioFemale != null) {
                                                                                             id = 2131363066;
                                                                                             RadioButton radioMale = (RadioButton)ViewBindings.findChildViewById(rootView, 2131363066);
                                                                                             if (radioMale != null) {
                                                                                                id = 2131363067;
                                                                                                RadioButton radioOther = (RadioButton)ViewBindings.findChildViewById(rootView, 2131363067);
                                                                                                if (radioOther != null) {
                                                                                                   id = 2131363080;
                                                                                                   MaterialButton registerButton = (MaterialButton)ViewBindings.findChildViewById(rootView, 2131363080);
                                                                                                   if (registerButton != null) {
                                                                                                      id = 2131363348;
                                                                                                      TextView title = (TextView)ViewBindings.findChildViewById(rootView, 2131363348);
                                                                                                      if (title != null) {
                                                                                                         id = 2131363363;
                                                                                                         // This uses the same resource ID as the toolbar in
                                                                                                         // ActivityAboutUsBinding.
                                                                                                         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131363363);
                                                                                                         if (toolbar != null) {
                                                                                                            id = 2131363670;
                                                                                                            TextInputLayout weight = (TextInputLayout)ViewBindings.findChildViewById(rootView, 2131363670);
                                                                                                            if (weight != null) {
                                                                                                               id = 2131363671;
                                                                                                               TextInputEditText weightText = (TextInputEditText)ViewBindings.findChildViewById(rootView, 2131363671);
                                                                                                               if (weightText != null) {
                                                                                                                  id = 2131363675;
                                                                                                                  TextView weightTextField = (TextView)ViewBindings.findChildViewById(rootView, 2131363675);
                                                                                                                  if (weightTextField != null) {
                                                                                                                     // The root is cast only after every lookup succeeds,
                                                                                                                     // so a missing view is reported before a wrong root
                                                                                                                     // type surfaces as ClassCastException.
                                                                                                                     return new ActivityAddDiabetesRecordBinding((ConstraintLayout)rootView, age, ageText, ageTextField, bloodSugarLevel, bloodSugarLevelText, bloodSugarLevelTextField, dateTime, dateTimeTextField, dobText, gender, genderTextField, guideline, guideline2, height, heightText, heightTextField, insulinDosage, insulinDosageText, insulinDosageTextField, medication, medicationText, medicationTextField, name, nameText, nameTextField, notes, notesText, notesTextField, radioFemale, radioMale, radioOther, registerButton, title, toolbar, weight, weightText, weightTextField);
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
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName throws Resources.NotFoundException for an ID with no resource entry, and
      // that exception then replaces the NullPointerException below.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * With no parent, the root's layout parameters from XML are not applied.
    */
   public static ActivityAddDiabetesRecordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityAddDiabetesRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the returned view as the form's root, which bind casts to
      // ConstraintLayout. Attaching is done separately.
      View root = inflater.inflate(2131558429, parent, false);
      // A null parent with attachToParent true throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
