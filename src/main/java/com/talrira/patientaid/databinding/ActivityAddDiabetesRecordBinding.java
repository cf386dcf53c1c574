/*
 * Binds the activity_add_diabetes_record layout, a ConstraintLayout form whose views are held in
 * 37 public final fields. inflate turns the layout into a view tree and passes it to bind. bind
 * looks up each field's view by its ID, in alphabetical field order. Only when all 37 are found
 * does it construct the binding; otherwise it throws, naming the first ID not found. Callers then
 * reach the inputs, labels, radio buttons and register button through the fields, and the root
 * through getRoot. After construction the binding holds only these references and keeps no other
 * state.
 */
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
import com.talrira.patientaid.R;

/**
 * Every field is final and set once in the private constructor, so a binding cannot exist with any
 * view absent; each instance belongs to the one view tree it was bound from.
 */
public final class ActivityAddDiabetesRecordBinding implements ViewBinding {
   /**
    * age, bloodSugarLevel, height, insulinDosage, medication, name, notes and weight each follow
    * the same triple. The base name is a TextInputLayout, the suffix Text a TextInputEditText, and
    * the suffix TextField a separate TextView. The editable value therefore sits in the field
    * ending in Text, not in the TextField one.
    */
   public final TextInputLayout age;
   public final TextInputEditText ageText;
   public final TextView ageTextField;
   public final TextInputLayout bloodSugarLevel;
   public final TextInputEditText bloodSugarLevelText;
   public final TextView bloodSugarLevelTextField;
   /**
    * dateTime breaks the triple: it has a TextInputLayout and a TextField label but no
    * dateTimeText field. dobText is the only TextInputEditText whose name does not match a layout
    * field.
    */
   public final TextInputLayout dateTime;
   public final TextView dateTimeTextField;
   public final TextInputEditText dobText;
   /**
    * gender is a plain LinearLayout rather than a TextInputLayout. The three radio buttons below
    * are stored as separate fields, and nothing in this class makes them mutually exclusive.
    */
   public final LinearLayout gender;
   public final TextView genderTextField;
   /**
    * Guidelines are ConstraintLayout positioning helpers that draw nothing. They are still
    * required views here, so removing either one from the layout makes bind throw.
    */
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
   /**
    * This is the form's only MaterialButton; this class attaches no click handling to it or to any
    * other view.
    */
   public final MaterialButton registerButton;
   public final TextView title;
   public final Toolbar toolbar;
   public final TextInputLayout weight;
   public final TextInputEditText weightText;
   public final TextView weightTextField;
   /**
    * Typed as ConstraintLayout, so bind's final cast fails with ClassCastException if the layout's
    * root element is changed to another view group.
    */
   private final ConstraintLayout rootView;

   /**
    * Private, so instances come only from bind. Parameters arrive in the same alphabetical order
    * as the fields, with rootView first. Because many adjacent parameters share a type, swapping
    * two of them in the call at the end of bind would still compile and would silently cross the
    * fields.
    */
   private ActivityAddDiabetesRecordBinding(ConstraintLayout rootView, TextInputLayout age, TextInputEditText ageText, TextView ageTextField, TextInputLayout bloodSugarLevel, TextInputEditText bloodSugarLevelText, TextView bloodSugarLevelTextField, TextInputLayout dateTime, TextView dateTimeTextField, TextInputEditText dobText, LinearLayout gender, TextView genderTextField, Guideline guideline, Guideline guideline2, TextInputLayout height, TextInputEditText heightText, TextView heightTextField, TextInputLayout insulinDosage, TextInputEditText insulinDosageText, TextView insulinDosageTextField, TextInputLayout medication, TextInputEditText medicationText, TextView medicationTextField, TextInputLayout name, TextInputEditText nameText, TextView nameTextField, TextInputLayout notes, TextInputEditText notesText, TextView notesTextField, RadioButton radioFemale, RadioButton radioMale, RadioButton radioOther, MaterialButton registerButton, TextView title, Toolbar toolbar, TextInputLayout weight, TextInputEditText weightText, TextView weightTextField) {
      // Plain assignments with no checks; bind has already rejected nulls, so every field is
      // non-null afterwards.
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
    * Works on any View, not only one from inflate, as long as its tree contains all 37 IDs. Each
    * findChildViewById result is null when no view with that ID is found, and each cast throws
    * ClassCastException if the view found has another type.
    */
   public static ActivityAddDiabetesRecordBinding bind(View rootView) {
      // Holds the ID of the view being looked up, reported if it is missing
      int id = R.id.age;
      // Checks run in field-name order, so when several views are absent only the earliest is
      // reported. For example, with radioOther and weightText both absent, the nesting stops at
      // radioOther and the message names it.
      TextInputLayout age = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.age);
      if (age != null) {
         id = R.id.ageText;
         TextInputEditText ageText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.ageText);
         if (ageText != null) {
            id = R.id.ageTextField;
            TextView ageTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.ageTextField);
            if (ageTextField != null) {
               id = R.id.bloodSugarLevel;
               // Each TextInputLayout and its TextInputEditText are looked up independently under
               // their own IDs; the binding never derives one from the other, so both must exist.
               TextInputLayout bloodSugarLevel = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.bloodSugarLevel);
               if (bloodSugarLevel != null) {
                  id = R.id.bloodSugarLevelText;
                  // A view of another type under this ID, such as a plain EditText, passes the
                  // null test in name only: the cast to TextInputEditText throws before the check
                  // is reached.
                  TextInputEditText bloodSugarLevelText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.bloodSugarLevelText);
                  if (bloodSugarLevelText != null) {
                     id = R.id.bloodSugarLevelTextField;
                     TextView bloodSugarLevelTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.bloodSugarLevelTextField);
                     if (bloodSugarLevelTextField != null) {
                        id = R.id.dateTime;
                        TextInputLayout dateTime = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.dateTime);
                        if (dateTime != null) {
                           id = R.id.dateTimeTextField;
                           TextView dateTimeTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.dateTimeTextField);
                           if (dateTimeTextField != null) {
                              id = R.id.dobText;
                              // dobText is looked up between dateTimeTextField and gender purely
                              // because of name order; nothing here ties it to the dateTime
                              // layout.
                              TextInputEditText dobText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.dobText);
                              if (dobText != null) {
                                 id = R.id.gender;
                                 LinearLayout gender = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.gender);
                                 if (gender != null) {
                                    id = R.id.genderTextField;
                                    TextView genderTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.genderTextField);
                                    if (genderTextField != null) {
                                       id = R.id.guideline;
                                       Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline);
                                       if (guideline != null) {
                                          id = R.id.guideline2;
                                          // guideline2 is a separate ID and a separate required
                                          // field; finding guideline does not satisfy this check.
                                          Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guideline2);
                                          if (guideline2 != null) {
                                             id = R.id.height;
                                             TextInputLayout height = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.height);
                                             if (height != null) {
                                                id = R.id.heightText;
                                                TextInputEditText heightText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.heightText);
                                                if (heightText != null) {
                                                   id = R.id.heightTextField;
                                                   TextView heightTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.heightTextField);
                                                   if (heightTextField != null) {
                                                      id = R.id.insulinDosage;
                                                      TextInputLayout insulinDosage = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.insulinDosage);
                                                      if (insulinDosage != null) {
                                                         id = R.id.insulinDosageText;
                                                         TextInputEditText insulinDosageText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.insulinDosageText);
                                                         if (insulinDosageText != null) {
                                                            id = R.id.insulinDosageTextField;
                                                            TextView insulinDosageTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.insulinDosageTextField);
                                                            if (insulinDosageTextField != null) {
                                                               id = R.id.medication;
                                                               TextInputLayout medication = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.medication);
                                                               if (medication != null) {
                                                                  id = R.id.medicationText;
                                                                  TextInputEditText medicationText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.medicationText);
                                                                  if (medicationText != null) {
                                                                     id = R.id.medicationTextField;
                                                                     TextView medicationTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.medicationTextField);
                                                                     if (medicationTextField != null) {
                                                                        id = R.id.name;
                                                                        TextInputLayout name = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.name);
                                                                        if (name != null) {
                                                                           id = R.id.nameText;
                                                                           TextInputEditText nameText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.nameText);
                                                                           if (nameText != null) {
                                                                              id = R.id.nameTextField;
                                                                              TextView nameTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.nameTextField);
                                                                              if (nameTextField != null) {
                                                                                 id = R.id.notes;
                                                                                 TextInputLayout notes = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.notes);
                                                                                 if (notes != null) {
                                                                                    id = R.id.notesText;
                                                                                    TextInputEditText notesText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.notesText);
                                                                                    if (notesText != null) {
                                                                                       id = R.id.notesTextField;
                                                                                       TextView notesTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.notesTextField);
                                                                                       if (notesTextField != null) {
                                                                                          id = R.id.radioFemale;
                                                                                          // The three radio buttons are looked up and stored
                                                                                          // one by one. This binding exposes no RadioGroup, so
                                                                                          // each button's checked state is read separately.
                                                                                          RadioButton radioFemale = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.radioFemale);
                                                                                          if (radioFemale != null) {
                                                                                             id = R.id.radioMale;
                                                                                             RadioButton radioMale = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.radioMale);
                                                                                             if (radioMale != null) {
                                                                                                id = R.id.radioOther;
                                                                                                RadioButton radioOther = (RadioButton)ViewBindings.findChildViewById(rootView, R.id.radioOther);
                                                                                                if (radioOther != null) {
                                                                                                   id = R.id.registerButton;
                                                                                                   // registerButton is the 32nd of 37 lookups, so its
                                                                                                   // absence is reported only if all 31 earlier IDs
                                                                                                   // were found.
                                                                                                   MaterialButton registerButton = (MaterialButton)ViewBindings.findChildViewById(rootView, R.id.registerButton);
                                                                                                   if (registerButton != null) {
                                                                                                      id = R.id.title;
                                                                                                      // title is a TextView distinct from the toolbar;
                                                                                                      // both are required.
                                                                                                      TextView title = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                                                                                                      if (title != null) {
                                                                                                         id = R.id.toolbar;
                                                                                                         // The cast targets the AppCompat Toolbar class, so a
                                                                                                         // layout that puts the platform
                                                                                                         // android.widget.Toolbar under this ID would fail
                                                                                                         // the cast.
                                                                                                         Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                         if (toolbar != null) {
                                                                                                            id = R.id.weight;
                                                                                                            TextInputLayout weight = (TextInputLayout)ViewBindings.findChildViewById(rootView, R.id.weight);
                                                                                                            if (weight != null) {
                                                                                                               id = R.id.weightText;
                                                                                                               TextInputEditText weightText = (TextInputEditText)ViewBindings.findChildViewById(rootView, R.id.weightText);
                                                                                                               if (weightText != null) {
                                                                                                                  id = R.id.weightTextField;
                                                                                                                  // This is the last of the 37 lookups. When it is
                                                                                                                  // non-null every earlier one was too, because each
                                                                                                                  // check is nested inside the previous one.
                                                                                                                  TextView weightTextField = (TextView)ViewBindings.findChildViewById(rootView, R.id.weightTextField);
                                                                                                                  if (weightTextField != null) {
                                                                                                                     // The root is cast, not looked up, so it sets no id
                                                                                                                     // and can never be the view reported as absent. The
                                                                                                                     // argument list must stay in the constructor's
                                                                                                                     // parameter order.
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

      // Reached by falling out of the nesting at the first null, so id names that view. For
      // example, when only title is absent, the message is the prefix followed by title's full
      // resource name from getResourceName.
      String resourceName = rootView.getResources().getResourceName(id);
      // Thrown as NullPointerException, so a caller that catches only other exception types will
      // not intercept a layout mismatch.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflating with no parent means the XML root's layout attributes are not turned into layout
    * parameters, since there is no parent to build them from.
    */
   public static ActivityAddDiabetesRecordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityAddDiabetesRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the layout's own root rather than the
      // parent, and bind receives the ConstraintLayout it expects. The parent argument still lets
      // inflation build matching layout parameters.
      View root = inflater.inflate(R.layout.activity_add_diabetes_record, parent, false);
      // Attaching happens after inflation and before bind. With attachToParent true, parent must
      // be non-null or addView throws.
      if (attachToParent) {
         parent.addView(root);
      }

      // If bind throws after addView has run, the root stays attached to parent and no binding is
      // returned.
      return bind(root);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
