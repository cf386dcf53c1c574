/*
 * Shows a two-language symptom entry screen. The language choice is a boolean "togg" in the
 * private "PatientAid" preferences, where true means English. The value is read once when the view
 * is built, and the two toggle labels rewrite it. The stored value decides which view of each
 * text/button pair is visible and which toggle is highlighted. Taps on the image and on the
 * visible language button open SymptomCatagory with a "togg" extra naming the language to use. The
 * toggle handlers update the views in place rather than rebuilding the fragment.
 */
package com.talrira.patientaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class SymptomFragment extends Fragment {
	private TextView txBangla,txEnglish,textView1,textView2,toggleEnglish, toggleBangla;
	private String label,item;
	private ImageView imgSympyom;
	
	/**
	 * Holds the language flag loaded in onCreateView, where true selects the English views
	 * textView1 and txEnglish. The toggle handlers never assign it, so after a toggle it still
	 * holds the value read at creation.
	 */
	private Boolean 	togg;
	Typeface face,awsom_face;
	int index,count;
	
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	
		View rootView = inflater.inflate(
				R.layout.activity_symptom_fragment, container, false);
		face = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
		awsom_face = Typeface.createFromAsset(getActivity().getAssets(),"fonts/fontawesome-webfont.ttf");
	
		textView1 = (TextView)rootView.findViewById(R.id.textView1);
		textView2 = (TextView)rootView.findViewById(R.id.textView2);
		imgSympyom=(ImageView)rootView.findViewById(R.id.imageView1);
		// The default of true means a first run, before any toggle has been tapped, opens with the
		// English views.
		SharedPreferences sharedPreferences =getActivity().getSharedPreferences("PatientAid",Context.MODE_PRIVATE);
		togg = sharedPreferences.getBoolean("togg",true);
		
		
		toggleEnglish= (TextView)rootView.findViewById(R.id.txEnglish);
		toggleBangla = (TextView)rootView.findViewById(R.id.txBangla);
		
		txEnglish =(TextView)rootView.findViewById(R.id.btnClick);
		txBangla =(TextView)rootView.findViewById(R.id.btnClick1);
		// set fonts
		
		textView1.setTypeface(face);
		textView2.setTypeface(face);
		txEnglish.setTypeface(face);
		txBangla.setTypeface(face);
		toggleEnglish.setTypeface(face);
		toggleBangla.setTypeface(face);
	
		
		// Each branch shows one view of each pair and hides the other, so only one language's text
		// and button are visible. The selected toggle gets the filled background with white text;
		// the other gets a white background with black text.
		if(togg){
			textView1.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.GONE);
			txEnglish.setVisibility(View.VISIBLE);
			txBangla.setVisibility(View.GONE);
			
			
			toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
			toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
			toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
			toggleBangla.setTextColor(Color.parseColor("#000000"));
		}
		else if(!togg){
			textView2.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.GONE);
			txBangla.setVisibility(View.VISIBLE);
			txEnglish.setVisibility(View.GONE);
			
			
			toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
			toggleBangla.setTextColor(Color.parseColor("#ffffff"));
			toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
			toggleEnglish.setTextColor(Color.parseColor("#000000"));
			
		}
		
		// This first image listener sends the value read from preferences. The toggle handlers
		// later replace it with one that carries a fixed value.
		imgSympyom.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SymptomCatagory.class);
				intent.putExtra("togg", togg.booleanValue());
				startActivity(intent);
				
			}
		});
		
		// Each language button sends a fixed flag rather than togg. This works because only the
		// button for the current language is visible.
		txEnglish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SymptomCatagory.class);
				intent.putExtra("togg", true);
				startActivity(intent);
				
			}
		});
		txBangla.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SymptomCatagory.class);
				intent.putExtra("togg",false);
				startActivity(intent);
				
			}
		});
		
		toggleEnglish.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				textView1.setVisibility(View.VISIBLE);
				textView2.setVisibility(View.GONE);
				txEnglish.setVisibility(View.VISIBLE);
				txBangla.setVisibility(View.GONE);
				
				
				toggleEnglish.setBackgroundColor(Color.parseColor("#058b67"));
				toggleEnglish.setTextColor(Color.parseColor("#ffffff"));
				toggleBangla.setBackgroundColor(Color.parseColor("#ffffff"));
				toggleBangla.setTextColor(Color.parseColor("#000000"));
				// commit() writes synchronously, so the next onCreateView reads true and opens in
				// English even if the fragment is recreated.
				SharedPreferences sharedPreferences =getActivity().getSharedPreferences("PatientAid",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();

				editor.putBoolean("togg",true);
				editor.commit();
				
				// The image listener is replaced because togg still holds the creation-time value.
				// Without this, the image would keep opening SymptomCatagory in the old language
				// until the view is rebuilt.
				imgSympyom.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), SymptomCatagory.class);
						intent.putExtra("togg", true);
						startActivity(intent);
						
					}
				});
			
			}
		});
		
		// Mirrors the English toggle: it shows textView2 and txBangla, stores false, and rebinds
		// the image to send false.
		toggleBangla.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				textView2.setVisibility(View.VISIBLE);
				textView1.setVisibility(View.GONE);
				txBangla.setVisibility(View.VISIBLE);
				txEnglish.setVisibility(View.GONE);
				
				toggleBangla.setBackgroundColor(Color.parseColor("#058b67"));
				toggleBangla.setTextColor(Color.parseColor("#ffffff"));
				toggleEnglish.setBackgroundColor(Color.parseColor("#ffffff"));
				toggleEnglish.setTextColor(Color.parseColor("#000000"));
				
				
				SharedPreferences sharedPreferences =getActivity().getSharedPreferences("PatientAid",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();

				editor.putBoolean("togg",false);
				editor.commit();
				imgSympyom.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), SymptomCatagory.class);
						intent.putExtra("togg", false);
						startActivity(intent);
						
					}
				});
			
			}
		});
		
		
		
		return rootView;
	}

	

	
	
}
