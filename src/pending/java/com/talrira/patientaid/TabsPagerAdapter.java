/*
 * Supplies the pager's tab pages: index 0 to 3 give a new DrugFragment, DirectoryFragment,
 * SymptomFragment or OtherFragment each time the pager asks, and getCount reports the tab count
 * passed to the constructor.
 */
package com.talrira.patientaid;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class TabsPagerAdapter  extends  FragmentStatePagerAdapter{
	
	/**
	 * Sets how many indices the pager will request from getItem.
	 */
	private int numberTabs;
	/*Constructor*/
	public TabsPagerAdapter(FragmentManager fm, int numberTabs) {
		super(fm);
		/*Asigna numero de tabs*/
		this.numberTabs= numberTabs;
	}

	@Override
	public Fragment getItem(int index) {
		Fragment fragment = null;
	    
	    
		// Any index outside 0 to 3 leaves fragment null.
		switch (index) {
	    case 0:
	        // Drug fragment activity
	    	fragment = new DrugFragment();

	        break;
	    case 1:
	        // Directory fragment activity
	    	DirectoryFragment Directory = new DirectoryFragment();
	    	fragment = Directory;
	        break;
	    case 2:
	        // Symptom Check fragment activity
	    	SymptomFragment SymptomChecker = new SymptomFragment();
	    	fragment = SymptomChecker;
	        break;
	    case 3:
	        // Other fragment activity
	        OtherFragment Other = new OtherFragment();
	        fragment = Other;
	        break;
	         
	    }

	    return fragment; 

	}


	@Override
	public int getCount() {
		return numberTabs;
	}

}
