package com.talrira.patientaid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Read-only lookups over the directory tables. Each search joins its table to data_district to get
 * the district name, and some also join data_area to get the area name. Each returns a new list,
 * which is empty when no row matches.
 */
public class DatabaseAdapter1 {

	/**
	 * All queries run on this handle, so it has to be set and open before any search method is
	 * called.
	 */
	SQLiteDatabase database;

	/**
	 * The type argument is compared with district_id, not with the type column. The address
	 * argument must equal the area name exactly.
	 */
	public ArrayList<HospitalEvent> SearchAdvanceHospital(String type,
                                                          String address) {
		ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		// The inner query renames the hospital id to id1 and the name to hospitalname, so the
		// outer select and the getColumnIndex calls can use those names. The outer join replaces
		// the area id with data_area.name, returned as "area". Both joins are inner, so a hospital
		// with no matching district or area row is left out.
		String q = "select   id1,hospitalname,type, specialty, phone, address, data_area.name as area, web,dname  from data_area inner join (SELECT dir_hospitals.id as id1,dir_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname FROM dir_hospitals inner join data_district on dir_hospitals.district_id = data_district.id) as ttt on data_area.id=ttt.area";
		if ((type == null) && (address == null)) {
			q = q + "  order by hospitalname";
		} else {
			// WHERE is added only when at least one filter is set, so the query never ends in a
			// bare WHERE.
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				// n counts the conditions added so far, so " and" goes only between two conditions
				// and never before the first.
				if (n > 0) {
					q = q + " and";
				}
				q = q + " data_area.name=?";
				args.add(address);
				n++;

			}
			// ORDER BY has to come after the WHERE conditions, so it is appended last in both
			// branches.
			q = q + "  order by hospitalname";
		}
		// The args order must match the order of the placeholders: district first, then area. When
		// both filters are null, the array is empty.
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				// The loop runs getCount times after moveToFirst, and moveToNext comes last so
				// each pass reads the current row before advancing.
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id1"));
					String name = cursor.getString(cursor
							.getColumnIndex("hospitalname"));
					String ty = cursor.getString(cursor.getColumnIndex("type"));
					String specialty = cursor.getString(cursor
							.getColumnIndex("specialty"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String add = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));

					HospitalEvent d = new HospitalEvent(id, name, ty,
                            specialty, phone, add, area, web, district);
					hospitalevents.add(d);
					cursor.moveToNext();
				}
			}
		}
		// Every value has already been copied into the list as a String, so the results stay
		// usable after the cursor is closed.
		cursor.close();
		return hospitalevents;
	}

	public ArrayList<HospitalEvent> SearchAdvancePregnancyHospital(
			String type, String address) {
		ArrayList<HospitalEvent> hospitalevents = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		// Here area is the table's own column and is not joined to data_area, so the address
		// argument is compared with that column as stored. The id column keeps the name "id", not
		// "id1".
		String q = "SELECT  dir_maternity_hospitals.id as id,dir_maternity_hospitals.name as hospitalname,type, specialty, phone, address, area, web,data_district.name as dname  FROM dir_maternity_hospitals  inner join data_district on dir_maternity_hospitals.district_id = data_district.id";
		if ((type == null) && (address == null)) {
			q = q + "  order by hospitalname";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " area=?";
				args.add(address);
				n++;

			}
			q = q + "  order by hospitalname";
		}
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id"));
					String name = cursor.getString(cursor
							.getColumnIndex("hospitalname"));
					String ty = cursor.getString(cursor.getColumnIndex("type"));
					String specialty = cursor.getString(cursor
							.getColumnIndex("specialty"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String add = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));

					HospitalEvent d = new HospitalEvent(id, name, ty,
                            specialty, phone, add, area, web, district);
					hospitalevents.add(d);
					cursor.moveToNext();
				}
			}
		}
		cursor.close();
		return hospitalevents;
	}

	public ArrayList<Diagnostic> SearchAdvanceDiagnostic(String type,
			String city) {
		ArrayList<Diagnostic> diagnostic = new ArrayList<Diagnostic>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT dir_diagnostic_and_pathology.id as id,dir_diagnostic_and_pathology.name as diagnosticname,category, specialty,available_investigations, phone, address,area, web,data_district.name as dname FROM dir_diagnostic_and_pathology inner join data_district on dir_diagnostic_and_pathology.district_id = data_district.id";
		if ((type == null) && (city == null)) {
			q = q + "  order by diagnosticname";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (city != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " area=?";
				args.add(city);
				n++;

			}
			q = q + "  order by diagnosticname";
		}
		Log.d("dd", "SearchAdvanceDoctore: " + q);
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id"));
				String name = cursor.getString(cursor
						.getColumnIndex("diagnosticname"));
				String category = cursor.getString(cursor
						.getColumnIndex("category"));
				String specialty = cursor.getString(cursor
						.getColumnIndex("specialty"));
				String available_investigations = cursor.getString(cursor
						.getColumnIndex("available_investigations"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String add = cursor.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String web = cursor.getString(cursor.getColumnIndex("web"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				Diagnostic d = new Diagnostic(id, name, category, specialty,
						available_investigations, phone, add, area, web,
						district);
				diagnostic.add(d);
				cursor.moveToNext();
			}

		}
		cursor.close();
		return diagnostic;
	}
	public ArrayList<DrugStoreEvent> SearchAdvanceDrugStore(String type, String address) {
		ArrayList<DrugStoreEvent> drugstoreevents = new ArrayList<DrugStoreEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		// This logs only the base query, before any filter or ORDER BY is appended.
		String q = "SELECT  id1,storename,hours24,discount, phone, address,data_area.name as area,dname FROM data_area inner join  (SELECT dir_drug_store.id as id1,dir_drug_store.name as storename,hours24,discount, phone, address,area,data_district.name as dname FROM dir_drug_store inner join data_district on dir_drug_store.district_id = data_district.id ) as ttt on ttt.area=data_area.id";
		Log.i("QueryString : ", q);
		if ((type == null) && (address == null)) {
			q = q + " order by storename";
		} else {
			q = q + " where";

			if (type != null) {
				q = q + " district_id=?";
				args.add(type);
				n++;
			}
			if (address != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " data_area.name=?";
				args.add(address);
				n++;
			}
			q = q + " order by storename";
		}
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id1"));
					String name = cursor.getString(cursor
							.getColumnIndex("storename"));
					// hours24 is read as a string and passed as the third constructor argument.
					String ty = cursor.getString(cursor
							.getColumnIndex("hours24"));
					String discount = cursor.getString(cursor
							.getColumnIndex("discount"));
					String phone = cursor.getString(cursor
							.getColumnIndex("phone"));
					String address1 = cursor.getString(cursor
							.getColumnIndex("address"));
					String area = cursor.getString(cursor
							.getColumnIndex("area"));
					String district = cursor.getString(cursor
							.getColumnIndex("dname"));
					// The drug store rows have no web column, so DrugStoreEvent takes eight
					// fields.
					DrugStoreEvent d = new DrugStoreEvent(id, name, ty,
                            discount, phone, address1, area, district);
					drugstoreevents.add(d);
					cursor.moveToNext();
				}

			}

		}
		cursor.close();
		return drugstoreevents;
	}
	/**
	 * The location argument is compared with country, and speciality with name, both exactly. This
	 * table has no district or area columns, so the six-argument HospitalEvent constructor is
	 * used.
	 */
	public ArrayList<HospitalEvent> searchInternationalHospital(
			String location, String speciality) {
		ArrayList<HospitalEvent> internation = new ArrayList<HospitalEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "SELECT id,name,phone,address,web,country  FROM dir_international_hospital";
		Log.i("QueryString : ", q);
		if ((location == null) && (speciality == null)) {
			q = q + " order by name";
		} else {
			q = q + " where";

			if (location != null) {
				q = q + " country=?";
				args.add(location);
				n++;
			}
			if (speciality != null) {
				if (n > 0) {
					q = q + " and";
				}
				q = q + " name=?";
				args.add(speciality);
				n++;
			}
			q = q + " order by name";
		}
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor != null) {
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				for (int i = 0; i < cursor.getCount(); i++) {
					String id = cursor.getString(cursor.getColumnIndex("id"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					String phone = cursor.getString(cursor.getColumnIndex("phone"));
					String address = cursor.getString(cursor	.getColumnIndex("address"));
					String web = cursor.getString(cursor.getColumnIndex("web"));
					String country = cursor.getString(cursor.getColumnIndex("country"));

					HospitalEvent d = new HospitalEvent(id, name, phone,
							address, web, country);
					internation.add(d);
					cursor.moveToNext();
				}
			}

		}
		cursor.close();
		return internation;
	}
	public ArrayList<BloodbankEvent> SearchAdvanceBloodbank(String location,
			String zone) {
		ArrayList<BloodbankEvent> bloodbankevents = new ArrayList<BloodbankEvent>();
		ArrayList<String> args = new ArrayList<String>();
		int n = 0;

		String q = "select  id1,bloodname,blood_works,screening_test,phone,address,data_area.name as area,web, dname from data_area inner join   (SELECT dir_blood_bank.id as id1,dir_blood_bank.name as bloodname,blood_works,screening_test,phone,address,area,web,data_district.name as dname FROM dir_blood_bank inner join data_district on dir_blood_bank.district_id = data_district.id) as ttt on ttt.area=data_area.id";
		if ((location == null) && (zone == null)) {
			q = q + " order by bloodname";
		} else {
			q = q + " where";

			if (location != null) {
				// Both filters here are substring matches on both sides. For example, location "3"
				// also matches district ids 13 and 30.
				q = q + " district_id like ?";
				args.add("%" + location + "%");
				n++;
			}
			if (zone != null) {
				if (n > 0) {
					q = q + " and";
				}
				// The zone is matched as a substring of the area name, not compared exactly.
				q = q + " data_area.name  like ?";
				args.add("%" + zone + "%");
				n++;
			}
			q = q + " order by bloodname";
		}
		Log.d("dd", "SearchAdvanceDoctore: " + q);
		Cursor cursor = database.rawQuery(q, args.toArray(new String[0]));
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id1"));
				String name = cursor.getString(cursor
						.getColumnIndex("bloodname"));
				String blood_works = cursor.getString(cursor
						.getColumnIndex("blood_works"));
				String screening_test = cursor.getString(cursor
						.getColumnIndex("screening_test"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String address = cursor
						.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String web = cursor.getString(cursor.getColumnIndex("web"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				BloodbankEvent d = new BloodbankEvent(id, name, blood_works,
						screening_test, phone, address, area, web, district);

				bloodbankevents.add(d);
				cursor.moveToNext();

			}

		}
		cursor.close();
		return bloodbankevents;
	}

	public ArrayList<AmbulanceEvent> SearchAdvanceAmbulance(String location,
			String zone) {
		ArrayList<AmbulanceEvent> ambulanceevents = new ArrayList<AmbulanceEvent>();
		String q;
		String[] args;
		Log.i("am", location + zone);

		 if ((location == null) && (zone == null)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id   order by ambulancename";
			args = new String[0];
		} else if ((location == null) && (zone == zone)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT  dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where   data_area.name like ?    order by ambulancename";
			args = new String[] { "%" + zone + "%" };
	}else if ((location == location) && (zone == null)) {
			q ="SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id  where district_id=?   order by ambulancename";
			args = new String[] { location };
	}
	else {
			// When both values are set, the district must match exactly and the area name only as
			// a substring. The argument order follows the placeholders.
			q= "SELECT id1,ambulancename,phone, address,data_area.name as area,dname FROM data_area inner join (SELECT dir_ambulance_service.id as id1,dir_ambulance_service.name as ambulancename,phone, address,area,data_district.name as dname FROM dir_ambulance_service inner join data_district on dir_ambulance_service.district_id = data_district.id) as ttt on ttt.area=data_area.id where district_id=? and  data_area.name like ? order by ambulancename";
			args = new String[] { location, "%" + zone + "%" };
		}
		Cursor cursor = database.rawQuery(q, args);
		// The rows are read only when the query returned at least one. Otherwise the list goes
		// back empty.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("id1"));
				String name = cursor.getString(cursor
						.getColumnIndex("ambulancename"));
				String phone = cursor.getString(cursor.getColumnIndex("phone"));
				String address = cursor
						.getString(cursor.getColumnIndex("address"));
				String area = cursor.getString(cursor.getColumnIndex("area"));
				String district = cursor.getString(cursor
						.getColumnIndex("dname"));

				AmbulanceEvent d = new AmbulanceEvent(id, name, phone, address,
						area, district);

				ambulanceevents.add(d);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return ambulanceevents;
	}
	public ArrayList<IdName> getAmbuDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// The join keeps only districts that have at least one ambulance service. GROUP BY name
		// collapses the many matching rows to one row per district name.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_ambulance_service where data_district.id=dir_ambulance_service.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	public ArrayList<IdName> getSearchAmbulanceDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// d_name is the result alias for data_district.name. The search text is wrapped in % so
		// that any district whose name contains it is listed.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_ambulance_service where data_district.id=dir_ambulance_service.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	public ArrayList<IdName> getBloodDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// This lists only districts that have at least one blood bank, with one row per district
		// name.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_blood_bank where data_district.id=dir_blood_bank.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	public ArrayList<IdName> getSearchBloodDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// The same list as getBloodDistrict, narrowed to names that contain the search text.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_blood_bank where data_district.id=dir_blood_bank.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	public ArrayList<IdName> getDrugStoreDistrict() {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// This lists only districts that have at least one drug store, with one row per district
		// name.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_drug_store where data_district.id=dir_drug_store.district_id group by data_district.name",
						new String[0]);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	public ArrayList<IdName> getSearchDrugStoreDistrict(String name) {
		ArrayList<IdName> names = new ArrayList<IdName>();
		// The same list as getDrugStoreDistrict, narrowed to names that contain the search text.
		Cursor cursor = database
				.rawQuery(
						"SELECT  data_district.id as d_id,data_district.name as d_name  FROM data_district inner join  dir_drug_store where data_district.id=dir_drug_store.district_id and d_name like ? group by data_district.name",
						new String[] { "%" + name + "%" });
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			for (int i = 0; i < cursor.getCount(); i++) {
				String id = cursor.getString(cursor.getColumnIndex("d_id"));
				String name1 = cursor.getString(cursor.getColumnIndex("d_name"));
				IdName s = new IdName(id, name1);
				names.add(s);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return names;
	}
	 
}
