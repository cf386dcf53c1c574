-- Main drug/directory database shipped as src/main/assets/fonts/Roboto-MediumThin_4.ttf
-- (a SQLite file under a font name). Rebuilt by tools/make-dbs.py; do not edit the binary.
-- Sync (core_sync SyncDatabaseAdapter) writes the t_*, data_*, dir_* and advertisement_new
-- tables; the new drug search (PatientAidDatabaseAdapter) reads the views drugs, generic,
-- company, antibiotic and drug_notes, which are defined over the t_* tables so the two never
-- disagree. Rows mirror stubs/server/data/sync (ids 1..6; antibiotics row 3, paracetamol listed
-- by mistake and deleted on the server, is not shipped); symptom categories follow the ids the
-- symptom screens use (see below).

PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- ---------------------------------------------------------------- drugs (sync: brand, generic,
-- company, antibiotics, drugnotes)
CREATE TABLE t_drug_brand (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    brand_id INTEGER,
    generic_id INTEGER,
    company_id INTEGER,
    brand_name TEXT,
    form TEXT,
    strength TEXT,
    price TEXT,
    packsize TEXT,
    is_favourite INTEGER DEFAULT 0
);
CREATE INDEX idx_t_drug_brand_brand_id ON t_drug_brand (brand_id);
CREATE INDEX idx_t_drug_brand_generic_id ON t_drug_brand (generic_id);

CREATE TABLE t_drug_generic (
    generic_id INTEGER,
    generic_name TEXT,
    generic_name_bangla TEXT,
    indication TEXT,
    indication_bangla TEXT,
    precaution TEXT,
    precaution_bangla TEXT,
    contra_indication TEXT,
    contra_indication_bangla TEXT,
    dose TEXT,
    dose_bangla TEXT,
    side_effect TEXT,
    side_effect_bangla TEXT,
    pregnancy_category TEXT,
    pregnancy_category_bangla TEXT,
    overdose TEXT,
    overdose_bangla TEXT
);
CREATE INDEX idx_t_drug_generic_generic_id ON t_drug_generic (generic_id);

CREATE TABLE t_company_name (
    company_id INTEGER,
    company_name TEXT,
    company_order INTEGER
);
CREATE INDEX idx_t_company_name_company_id ON t_company_name (company_id);

CREATE TABLE t_antibiotics (
    id INTEGER PRIMARY KEY,
    generic_id INTEGER,
    alert_status INTEGER DEFAULT 1
);

-- Notes are keyed by dosage form (the drug details screen asks by form, then by "default").
CREATE TABLE t_drug_note (
    id INTEGER PRIMARY KEY,
    form TEXT,
    note TEXT,
    note_bangla TEXT
);

-- Older favourites table read by DataAdapter.getFavouriteDrugsFromSql (nothing writes it).
CREATE TABLE t_favourite (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    brand_id TEXT,
    generic_id TEXT,
    company_id TEXT,
    brand_name TEXT,
    generic_name TEXT,
    company_name TEXT,
    form TEXT,
    price TEXT,
    packsize TEXT,
    precaution TEXT
);

-- Per-client drug lists read by SyncDatabaseAdapter.getDrugsByBrandList / searchDrugsByGenericList
-- (element_type 0 = brand_id, 1 = generic_id).
CREATE TABLE client_index (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    client_id INTEGER,
    element_id INTEGER,
    element_type INTEGER
);

-- Views for the new drug search, over the synced t_* tables.
CREATE VIEW drugs AS
    SELECT b.id AS drug_id, b.brand_id, b.generic_id, b.company_id, b.brand_name,
           b.form, b.strength, b.price, b.packsize,
           COALESCE((SELECT a.alert_status FROM t_antibiotics AS a
                     WHERE a.generic_id = b.generic_id LIMIT 1), 0) AS alert_status
    FROM t_drug_brand AS b;

CREATE VIEW generic AS
    SELECT g.generic_id, g.generic_name, g.generic_name_bangla,
           'Indication: ' || COALESCE(g.indication, '') || char(10) ||
           'Dose: ' || COALESCE(g.dose, '') || char(10) ||
           'Contraindication: ' || COALESCE(g.contra_indication, '') || char(10) ||
           'Precaution: ' || COALESCE(g.precaution, '') || char(10) ||
           'Side effects: ' || COALESCE(g.side_effect, '') || char(10) ||
           'Pregnancy category: ' || COALESCE(g.pregnancy_category, '') || char(10) ||
           'Overdose: ' || COALESCE(g.overdose, '') AS details,
           'নির্দেশনা: ' || COALESCE(g.indication_bangla, '') || char(10) ||
           'মাত্রা: ' || COALESCE(g.dose_bangla, '') || char(10) ||
           'প্রতিনির্দেশনা: ' || COALESCE(g.contra_indication_bangla, '') || char(10) ||
           'সতর্কতা: ' || COALESCE(g.precaution_bangla, '') || char(10) ||
           'পার্শ্বপ্রতিক্রিয়া: ' || COALESCE(g.side_effect_bangla, '') || char(10) ||
           'গর্ভাবস্থায়: ' || COALESCE(g.pregnancy_category_bangla, '') || char(10) ||
           'মাত্রাতিরিক্ত সেবন: ' || COALESCE(g.overdose_bangla, '') AS details_bangla
    FROM t_drug_generic AS g;

CREATE VIEW company AS
    SELECT company_id, company_name, company_order FROM t_company_name;

CREATE VIEW antibiotic AS
    SELECT a.generic_id, g.generic_name, a.alert_status
    FROM t_antibiotics AS a
    INNER JOIN t_drug_generic AS g ON g.generic_id = a.generic_id;

-- The callers pass the dosage form in the generic_id argument (DrugDetailsAdapter.getDrugNotes),
-- so the view exposes t_drug_note.form under that name.
CREATE VIEW drug_notes AS
    SELECT n.form AS generic_id, n.note AS note_eng, n.note_bangla AS note_bng, n.form, n.id
    FROM t_drug_note AS n;

-- ---------------------------------------------------------------- advertisements
CREATE TABLE advertisement_new (adsId TEXT, companyId TEXT, genericId TEXT, bngName TEXT,
    engName TEXT, campaign TEXT, type TEXT, typeText TEXT, banglaImage TEXT, englishImage TEXT,
    url TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT);
CREATE TABLE random_advertisement (adsId TEXT, companyId TEXT, genericId TEXT, bngName TEXT,
    engName TEXT, campaign TEXT, type TEXT, typeText TEXT, banglaImage TEXT, englishImage TEXT,
    url TEXT, createdAt TEXT, updatedAt TEXT, deletedAt TEXT);
-- Older advertisement table (data.md); kept empty.
CREATE TABLE t_advertisement (ads_id INTEGER, company_id INTEGER, generic_id INTEGER, name TEXT,
    type TEXT, url TEXT, HDPI TEXT, LDPI TEXT, MDPI TEXT, XHDPI TEXT);

-- ---------------------------------------------------------------- app-local tables
-- Same DDL as AppDatabase.onCreate (which runs CREATE TABLE IF NOT EXISTS on every open).
CREATE TABLE notification_db (id INTEGER PRIMARY KEY AUTOINCREMENT, serial_id TEXT DEFAULT '',
    route TEXT DEFAULT '', msg_group TEXT DEFAULT '', category TEXT DEFAULT '', title TEXT DEFAULT '',
    subtitle TEXT DEFAULT '', message TEXT, image TEXT, time TEXT DEFAULT '', extra TEXT DEFAULT '',
    extra2 TEXT DEFAULT '', extra3 TEXT DEFAULT '', is_read INTEGER DEFAULT 0,
    is_sent INTEGER DEFAULT 0, delete_status INTEGER DEFAULT 0, show_status INTEGER DEFAULT 0,
    expiry_date TEXT);
CREATE TABLE drug_cost (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, brand_id TEXT,
    brand_name TEXT, form TEXT, strength TEXT, amount TEXT, price TEXT, total_price TEXT);
CREATE TABLE alarm (id INTEGER, drug_name TEXT, type TEXT, reminder_time TEXT, start_date TEXT,
    duration1 TEXT, duration2 TEXT, days1 TEXT, days2 TEXT, days3 TEXT, alarm_status TEXT,
    update_time TEXT);
CREATE TABLE favourite (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, brand_id TEXT,
    generic_id TEXT);
-- Directory bookmarks (DatabaseAdapter.addBookmark; type as the bookmark screens read it:
-- 0 doctor, 1 hospital, 2 ambulance, 3 drug store, 4 blood bank).
CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, bookmark_id INTEGER, type INTEGER,
    server_id INTEGER DEFAULT 0);

-- ---------------------------------------------------------------- reminder / report lookups
CREATE TABLE frequency (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE frequency1 (id1 INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE frequency2 (id1 INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE days (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE dose_time (id INTEGER PRIMARY KEY, time TEXT, dose TEXT, frequency_id INTEGER);
CREATE TABLE error_complain (id INTEGER PRIMARY KEY, type INTEGER, complain TEXT);

-- ---------------------------------------------------------------- directory data (sync)
CREATE TABLE data_district (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE data_area (id INTEGER PRIMARY KEY, district_id INTEGER, name TEXT);
CREATE TABLE data_chamber (id INTEGER PRIMARY KEY, name TEXT, district_id INTEGER, area INTEGER,
    address TEXT, latitude TEXT, longitude TEXT);
CREATE TABLE data_organization (id INTEGER PRIMARY KEY, name TEXT, created_at TEXT,
    created_by TEXT, updated_at TEXT);
CREATE TABLE data_occupation (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE data_doctors_speciality (id INTEGER PRIMARY KEY, name TEXT, bangla_name TEXT);
CREATE TABLE data_doctors_speciality_index (id INTEGER PRIMARY KEY, label_id INTEGER,
    speciality_id INTEGER);
CREATE TABLE data_doctors_speciality_label (id INTEGER PRIMARY KEY, label TEXT, label_patient TEXT,
    bangla_label TEXT, bangla_label_patient TEXT);
-- Category ids the symptom screens use: 1 general, 18 emergency, 35 children.
CREATE TABLE data_symptom_category (id INTEGER PRIMARY KEY, english TEXT, bangla TEXT);
CREATE TABLE data_symptom (id INTEGER PRIMARY KEY, english TEXT, bangla TEXT,
    symptom_category_id INTEGER);
CREATE TABLE data_symptom_speciality_label_index (id INTEGER PRIMARY KEY, symptom_id INTEGER,
    speciality_id INTEGER);

-- dir_doctors.specialty holds a data_doctors_speciality id and organization a
-- data_organization id (the directory queries join on both).
CREATE TABLE dir_doctors (id INTEGER PRIMARY KEY, title TEXT, name TEXT, qualification TEXT,
    specialty INTEGER, designation TEXT, organization INTEGER, gender INTEGER);
CREATE TABLE dir_doctor_chamber_index (id INTEGER PRIMARY KEY, doctor_id INTEGER,
    chamber_id INTEGER, new_fee TEXT, revisit_fee TEXT, report_fee TEXT, visiting_day TEXT,
    visiting_time TEXT, phone TEXT, details TEXT);
CREATE TABLE dir_hospitals (id INTEGER PRIMARY KEY, name TEXT, type TEXT, specialty TEXT,
    phone TEXT, address TEXT, district_id INTEGER, area INTEGER, web TEXT, latitude TEXT,
    longitude TEXT);
CREATE TABLE dir_drug_store (id INTEGER PRIMARY KEY, name TEXT, hours24 TEXT, discount TEXT,
    phone TEXT, address TEXT, district_id INTEGER, area INTEGER, latitude TEXT, longitude TEXT);
CREATE TABLE dir_ambulance_service (id INTEGER PRIMARY KEY, name TEXT, phone TEXT, address TEXT,
    district_id INTEGER, area INTEGER, latitude TEXT, longitude TEXT);
CREATE TABLE dir_blood_bank (id INTEGER PRIMARY KEY, name TEXT, blood_works TEXT,
    screening_test TEXT, phone TEXT, address TEXT, district_id INTEGER, area INTEGER, web TEXT,
    latitude TEXT, longitude TEXT);
CREATE TABLE dir_diagnostic_and_pathology (id INTEGER PRIMARY KEY, name TEXT, category TEXT,
    specialty TEXT, available_investigations TEXT, phone TEXT, address TEXT, district_id INTEGER,
    area TEXT, web TEXT);
CREATE TABLE dir_international_hospital (id INTEGER PRIMARY KEY, name TEXT, country TEXT,
    phone TEXT, address TEXT, web TEXT);
-- Not synced; area holds the area name itself (the filters list it as text).
CREATE TABLE dir_maternity_hospitals (id INTEGER PRIMARY KEY, name TEXT, type TEXT, specialty TEXT,
    phone TEXT, address TEXT, area TEXT, web TEXT, district_id INTEGER);
-- ================================================================ rows

-- company.json
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (1, 'Meghna Pharma Ltd.', 1);
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (2, 'Padma Laboratories Ltd.', 2);
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (3, 'Jamuna Drugs Ltd.', 3);
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (4, 'Karnaphuli Pharmaceuticals Ltd.', 4);
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (5, 'Surma Healthcare Ltd.', 5);
INSERT INTO t_company_name (company_id, company_name, company_order) VALUES (6, 'Teesta Pharma Ltd.', 6);

-- generic.json (*_english -> column without suffix)
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (1, 'Paracetamol', 'প্যারাসিটামল', 'Fever and mild to moderate pain.', 'জ্বর ও হালকা থেকে মাঝারি ব্যথা।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Paracetamol.', 'প্যারাসিটামল এর প্রতি অতিসংবেদনশীলতা।', '500-1000 mg every 4-6 hours, max 4 g daily.', '৫০০-১০০০ মি.গ্রা. ৪-৬ ঘণ্টা পরপর, দিনে সর্বোচ্চ ৪ গ্রাম।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'B', 'B', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (2, 'Omeprazole', 'ওমিপ্রাজল', 'Peptic ulcer and reflux.', 'পেপটিক আলসার ও রিফ্লাক্স।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Omeprazole.', 'ওমিপ্রাজল এর প্রতি অতিসংবেদনশীলতা।', '20 mg once daily before breakfast.', '২০ মি.গ্রা. দিনে একবার নাস্তার আগে।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'C', 'C', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (3, 'Amoxicillin', 'অ্যামোক্সিসিলিন', 'Bacterial infections of ear, chest and urinary tract.', 'কান, বুক ও মূত্রনালীর ব্যাকটেরিয়াজনিত সংক্রমণ।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Amoxicillin.', 'অ্যামোক্সিসিলিন এর প্রতি অতিসংবেদনশীলতা।', '250-500 mg every 8 hours.', '২৫০-৫০০ মি.গ্রা. ৮ ঘণ্টা পরপর।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'B', 'B', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (4, 'Metformin Hydrochloride', 'মেটফরমিন হাইড্রোক্লোরাইড', 'Type 2 diabetes.', 'টাইপ ২ ডায়াবেটিস।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Metformin Hydrochloride.', 'মেটফরমিন হাইড্রোক্লোরাইড এর প্রতি অতিসংবেদনশীলতা।', '500 mg twice daily with meals.', '৫০০ মি.গ্রা. দিনে দুবার খাবারের সাথে।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'B', 'B', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (5, 'Azithromycin', 'অ্যাজিথ্রোমাইসিন', 'Respiratory and skin infections.', 'শ্বাসতন্ত্র ও ত্বকের সংক্রমণ।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Azithromycin.', 'অ্যাজিথ্রোমাইসিন এর প্রতি অতিসংবেদনশীলতা।', '500 mg once daily for 3 days.', '৫০০ মি.গ্রা. দিনে একবার ৩ দিন।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'B', 'B', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');
INSERT INTO t_drug_generic (generic_id, generic_name, generic_name_bangla, indication, indication_bangla, precaution, precaution_bangla, contra_indication, contra_indication_bangla, dose, dose_bangla, side_effect, side_effect_bangla, pregnancy_category, pregnancy_category_bangla, overdose, overdose_bangla) VALUES (6, 'Cetirizine Hydrochloride', 'সেটিরিজিন হাইড্রোক্লোরাইড', 'Allergic rhinitis and urticaria.', 'অ্যালার্জিক রাইনাইটিস ও আর্টিকেরিয়া।', 'Use with care in liver or kidney disease.', 'যকৃৎ বা কিডনি রোগে সতর্কতার সাথে ব্যবহার করুন।', 'Known hypersensitivity to Cetirizine Hydrochloride.', 'সেটিরিজিন হাইড্রোক্লোরাইড এর প্রতি অতিসংবেদনশীলতা।', '10 mg once daily.', '১০ মি.গ্রা. দিনে একবার।', 'Nausea, rash (rare).', 'বমিভাব, র‍্যাশ (কদাচিৎ)।', 'B', 'B', 'Seek medical help at once.', 'দ্রুত চিকিৎসকের পরামর্শ নিন।');

-- brand.json (id = brand_id for the shipped rows)
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (1, 1, 1, 1, 'Feverol 500', 'Tablet', '500 mg', '1.20', '10x10');
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (2, 2, 1, 1, 'Feverol', 'Suspension', '120 mg/5 ml', '35.00', '60 ml');
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (3, 3, 2, 2, 'Omepra 20', 'Capsule', '20 mg', '5.00', '6x10');
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (4, 4, 3, 3, 'Amoxin 500', 'Capsule', '500 mg', '8.50', '5x10');
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (5, 5, 4, 4, 'Metfo 500', 'Tablet', '500 mg', '4.00', '10x10');
INSERT INTO t_drug_brand (id, brand_id, generic_id, company_id, brand_name, form, strength, price, packsize) VALUES (6, 6, 5, 5, 'Azicin 500', 'Tablet', '500 mg', '40.00', '1x6');

-- antibiotics.json (sync forces alert_status 1)
INSERT INTO t_antibiotics (id, generic_id, alert_status) VALUES (1, 3, 1);
INSERT INTO t_antibiotics (id, generic_id, alert_status) VALUES (2, 5, 1);

-- drugnotes.json
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (1, 'Tablet', 'Swallow whole with water.', 'পানি দিয়ে গিলে খান।');
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (2, 'Capsule', 'Do not open or chew.', 'খুলবেন না বা চিবাবেন না।');
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (3, 'Suspension', 'Shake well before use.', 'ব্যবহারের আগে ভালো করে ঝাঁকিয়ে নিন।');
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (4, 'Syrup', 'Use the measuring cup.', 'মাপার কাপ ব্যবহার করুন।');
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (5, 'Injection', 'For use by a health worker only.', 'শুধু স্বাস্থ্যকর্মী প্রয়োগ করবেন।');
INSERT INTO t_drug_note (id, form, note, note_bangla) VALUES (6, 'Cream', 'For external use only.', 'শুধু বাহ্যিক ব্যবহারের জন্য।');

-- advertisement.json (bngName/engName as SyncDatabaseAdapter.buildImageFileName makes them; {host} -> http://127.0.0.1)
INSERT INTO advertisement_new (adsId, companyId, genericId, bngName, engName, campaign, type, typeText, banglaImage, englishImage, url, createdAt, updatedAt, deletedAt) VALUES ('1', '1', '1', 'Feverol_500_1_bng', 'Feverol_500_1_bng', 'Campaign 1', '1', 'home-popup', 'http://127.0.0.1/media/ads/1_bn.png', 'http://127.0.0.1/media/ads/1_en.png', 'http://127.0.0.1/ads/1', '2024-06-01 10:00:00', '', '');
INSERT INTO advertisement_new (adsId, companyId, genericId, bngName, engName, campaign, type, typeText, banglaImage, englishImage, url, createdAt, updatedAt, deletedAt) VALUES ('2', '1', '1', 'Feverol_2_bng', 'Feverol_2_bng', 'Campaign 2', '3', 'home-slider', 'https://app.example/media/ads/2_bn.png', 'https://app.example/media/ads/2_en.png', 'https://app.example/ads/2', '2024-06-01 10:00:00', '', '');
INSERT INTO advertisement_new (adsId, companyId, genericId, bngName, engName, campaign, type, typeText, banglaImage, englishImage, url, createdAt, updatedAt, deletedAt) VALUES ('3', '2', '2', 'Omepra_20_3_bng', 'Omepra_20_3_bng', 'Campaign 3', '8', 'calc-list-bottom', 'http://127.0.0.1/media/ads/3_bn.png', 'http://127.0.0.1/media/ads/3_en.png', 'http://127.0.0.1/ads/3', '2024-06-01 10:00:00', '', '');

-- district.json
INSERT INTO data_district (id, name) VALUES (1, 'Dhaka');
INSERT INTO data_district (id, name) VALUES (2, 'Chattogram');
INSERT INTO data_district (id, name) VALUES (3, 'Rajshahi');
INSERT INTO data_district (id, name) VALUES (4, 'Khulna');
INSERT INTO data_district (id, name) VALUES (5, 'Sylhet');
INSERT INTO data_district (id, name) VALUES (6, 'Barishal');

-- area.json
INSERT INTO data_area (id, district_id, name) VALUES (1, 1, 'Dhanmondi');
INSERT INTO data_area (id, district_id, name) VALUES (2, 1, 'Mirpur');
INSERT INTO data_area (id, district_id, name) VALUES (3, 2, 'Agrabad');
INSERT INTO data_area (id, district_id, name) VALUES (4, 3, 'Shaheb Bazar');
INSERT INTO data_area (id, district_id, name) VALUES (5, 5, 'Zindabazar');
INSERT INTO data_area (id, district_id, name) VALUES (6, 4, 'Sonadanga');

-- chamber.json
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (1, 'Popular Test Diagnostic, Dhanmondi', 1, 1, 'House 16, Road 2, Dhanmondi', '23.7465', '90.3760');
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (2, 'Mirpur Test Clinic', 1, 2, 'Section 10, Mirpur', '23.8223', '90.3654');
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (3, 'Agrabad Test Medical Centre', 2, 3, 'Agrabad C/A', '22.3256', '91.8123');
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (4, 'Rajshahi Test Chamber', 3, 4, 'Shaheb Bazar Road', '24.3667', '88.6000');
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (5, 'Sylhet Test Diagnostic', 5, 5, 'Zindabazar Main Road', '24.8975', '91.8710');
INSERT INTO data_chamber (id, name, district_id, area, address, latitude, longitude) VALUES (6, 'Khulna Test Clinic', 4, 6, 'Sonadanga R/A', '22.8167', '89.5500');

-- occupation.json
INSERT INTO data_occupation (id, name) VALUES (1, 'Doctor');
INSERT INTO data_occupation (id, name) VALUES (2, 'Medical Student');
INSERT INTO data_occupation (id, name) VALUES (3, 'Nurse');
INSERT INTO data_occupation (id, name) VALUES (4, 'Pharmacist');
INSERT INTO data_occupation (id, name) VALUES (5, 'Patient');
INSERT INTO data_occupation (id, name) VALUES (6, 'Other');

-- specialty.json
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (1, 'Medicine', 'মেডিসিন');
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (2, 'Cardiology', 'কার্ডিওলজি');
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (3, 'Paediatrics', 'শিশু রোগ');
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (4, 'Gynaecology', 'গাইনি');
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (5, 'Dermatology', 'চর্ম রোগ');
INSERT INTO data_doctors_speciality (id, name, bangla_name) VALUES (6, 'ENT', 'নাক কান গলা');

-- specialty_label.json
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (1, 1, 1);
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (2, 2, 2);
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (3, 3, 3);
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (4, 4, 4);
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (5, 5, 5);
INSERT INTO data_doctors_speciality_index (id, label_id, speciality_id) VALUES (6, 6, 6);

-- label.json
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (1, 'Medicine Specialist', 'Fever, diabetes, general illness', 'মেডিসিন বিশেষজ্ঞ', 'জ্বর, ডায়াবেটিস, সাধারণ অসুখ');
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (2, 'Cardiologist', 'Heart problems', 'হৃদরোগ বিশেষজ্ঞ', 'হৃদরোগ');
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (3, 'Child Specialist', 'Children''s health', 'শিশু বিশেষজ্ঞ', 'শিশুর স্বাস্থ্য');
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (4, 'Gynaecologist', 'Women''s health and pregnancy', 'স্ত্রীরোগ বিশেষজ্ঞ', 'নারী স্বাস্থ্য ও গর্ভাবস্থা');
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (5, 'Skin Specialist', 'Skin and hair', 'চর্মরোগ বিশেষজ্ঞ', 'ত্বক ও চুল');
INSERT INTO data_doctors_speciality_label (id, label, label_patient, bangla_label, bangla_label_patient) VALUES (6, 'ENT Specialist', 'Ear, nose and throat', 'নাক কান গলা বিশেষজ্ঞ', 'নাক, কান ও গলা');

-- symptom_specialtylabel.json
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (1, 1, 1);
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (2, 2, 2);
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (3, 3, 3);
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (4, 4, 4);
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (5, 5, 5);
INSERT INTO data_symptom_speciality_label_index (id, symptom_id, speciality_id) VALUES (6, 6, 6);

-- hospital.json
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (1, 'Dhaka Test General Hospital', 'Government', 'General', '029000001', 'Dhanmondi, Dhaka', 1, 1, '', '23.7465', '90.3760');
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (2, 'Mirpur Test Heart Institute', 'Private', 'Cardiology', '029000002', 'Mirpur, Dhaka', 1, 2, '', '23.8223', '90.3654');
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (3, 'Chattogram Test Hospital', 'Government', 'General', '029000003', 'Agrabad, Chattogram', 2, 3, '', '22.3256', '91.8123');
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (4, 'Rajshahi Test Children Hospital', 'Private', 'Paediatrics', '029000004', 'Shaheb Bazar, Rajshahi', 3, 4, '', '24.3667', '88.6000');
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (5, 'Sylhet Test Eye Hospital', 'Private', 'Eye', '029000005', 'Zindabazar, Sylhet', 5, 5, '', '24.8975', '91.8710');
INSERT INTO dir_hospitals (id, name, type, specialty, phone, address, district_id, area, web, latitude, longitude) VALUES (6, 'Khulna Test General Hospital', 'Government', 'General', '029000006', 'Sonadanga, Khulna', 4, 6, '', '22.8167', '89.5500');

-- drugstore.json
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (1, 'Test Pharmacy Dhanmondi', 'yes', '5%', '01800000001', 'Dhanmondi, Dhaka', 1, '1', '23.7465', '90.3760');
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (2, 'Test Medicine Corner Mirpur', 'no', '10%', '01800000002', 'Mirpur, Dhaka', 1, '2', '23.8223', '90.3654');
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (3, 'Agrabad Test Drug House', 'no', '', '01800000003', 'Agrabad, Chattogram', 2, '3', '22.3256', '91.8123');
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (4, 'Rajshahi Test Pharmacy', 'yes', '5%', '01800000004', 'Shaheb Bazar, Rajshahi', 3, '4', '24.3667', '88.6000');
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (5, 'Sylhet Test Medicine Shop', 'no', '', '01800000005', 'Zindabazar, Sylhet', 5, '5', '24.8975', '91.8710');
INSERT INTO dir_drug_store (id, name, hours24, discount, phone, address, district_id, area, latitude, longitude) VALUES (6, 'Khulna Test Pharmacy', 'yes', '7%', '01800000006', 'Sonadanga, Khulna', 4, '6', '22.8167', '89.5500');

-- ambulance.json
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (1, 'Dhaka Test Ambulance Service', '01900000001', 'Dhanmondi, Dhaka', 1, 1, '23.7465', '90.3760');
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (2, 'Mirpur Test Ambulance', '01900000002', 'Mirpur, Dhaka', 1, 2, '23.8223', '90.3654');
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (3, 'Chattogram Test Ambulance', '01900000003', 'Agrabad, Chattogram', 2, 3, '22.3256', '91.8123');
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (4, 'Rajshahi Test Ambulance', '01900000004', 'Shaheb Bazar, Rajshahi', 3, 4, '24.3667', '88.6000');
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (5, 'Sylhet Test Ambulance', '01900000005', 'Zindabazar, Sylhet', 5, 5, '24.8975', '91.8710');
INSERT INTO dir_ambulance_service (id, name, phone, address, district_id, area, latitude, longitude) VALUES (6, 'Khulna Test Ambulance', '01900000006', 'Sonadanga, Khulna', 4, 6, '22.8167', '89.5500');

-- bloodbank.json
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (1, 'Dhaka Test Blood Bank', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000001', 'Dhanmondi, Dhaka', 1, 1, '', '23.7465', '90.3760');
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (2, 'Mirpur Test Blood Centre', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000002', 'Mirpur, Dhaka', 1, 2, '', '23.8223', '90.3654');
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (3, 'Chattogram Test Blood Bank', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000003', 'Agrabad, Chattogram', 2, 3, '', '22.3256', '91.8123');
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (4, 'Rajshahi Test Blood Bank', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000004', 'Shaheb Bazar, Rajshahi', 3, 4, '', '24.3667', '88.6000');
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (5, 'Sylhet Test Blood Bank', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000005', 'Zindabazar, Sylhet', 5, 5, '', '24.8975', '91.8710');
INSERT INTO dir_blood_bank (id, name, blood_works, screening_test, phone, address, district_id, area, web, latitude, longitude) VALUES (6, 'Khulna Test Blood Bank', 'Whole blood, plasma, platelets', 'HBsAg, HCV, HIV, Syphilis, Malaria', '01500000006', 'Sonadanga, Khulna', 4, 6, '', '22.8167', '89.5500');

-- organization.json
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (1, 'Dhaka Medical College Hospital', '2024-06-01 10:00:00', '', '');
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (2, 'Chattogram Medical College Hospital', '2024-06-01 10:00:00', '', '');
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (3, 'Rajshahi Medical College Hospital', '2024-06-01 10:00:00', '', '');
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (4, 'Khulna Medical College Hospital', '2024-06-01 10:00:00', '', '');
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (5, 'Sylhet MAG Osmani Medical College Hospital', '2024-06-01 10:00:00', '', '');
INSERT INTO data_organization (id, name, created_at, created_by, updated_at) VALUES (6, 'Sher-e-Bangla Medical College Hospital', '2024-12-01 10:00:00', '', '');

-- doctor.json (specialty and organization names -> their ids, as the directory joins need)
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (1, 'Dr.', 'Test Doctor Rahim', 'MBBS, FCPS (Medicine)', 1, 'Associate Professor', 1, 1);
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (2, 'Dr.', 'Test Doctor Karima', 'MBBS, MD (Cardiology)', 2, 'Consultant', 2, 2);
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (3, 'Dr.', 'Test Doctor Hasan', 'MBBS, DCH', 3, 'Junior Consultant', 3, 1);
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (4, 'Dr.', 'Test Doctor Nasrin', 'MBBS, FCPS (Gynae)', 4, 'Professor', 4, 2);
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (5, 'Dr.', 'Test Doctor Selim', 'MBBS, DDV', 5, 'Assistant Professor', 5, 1);
INSERT INTO dir_doctors (id, title, name, qualification, specialty, designation, organization, gender) VALUES (6, 'Dr.', 'Test Doctor Farzana', 'MBBS, DLO', 6, 'Consultant', 6, 2);

-- doctor_chamber.json (note -> details)
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (1, 1, 1, '600', '350', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000101', 'Serial by phone');
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (2, 2, 2, '700', '400', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000102', 'Serial by phone');
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (3, 3, 3, '800', '450', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000103', 'Serial by phone');
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (4, 4, 4, '900', '500', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000104', 'Serial by phone');
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (5, 5, 5, '1000', '550', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000105', 'Serial by phone');
INSERT INTO dir_doctor_chamber_index (id, doctor_id, chamber_id, new_fee, revisit_fee, report_fee, visiting_day, visiting_time, phone, details) VALUES (6, 6, 6, '1100', '600', '200', 'Sat,Sun,Mon,Tue,Wed,Thu', '5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm,5 pm - 9 pm', '01700000106', 'Serial by phone');
-- symptom_category.json uses ids 1..6; the symptom screens use fixed ids 1 (general),
-- 18 (emergency) and 35 (children) and list every other id as "other" categories, so
-- Children is 35 here and Emergency 18 is added.
INSERT INTO data_symptom_category (id, english, bangla) VALUES (1, 'General', 'সাধারণ');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (2, 'Heart and Chest', 'হৃদয় ও বুক');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (4, 'Women', 'নারী');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (5, 'Skin', 'ত্বক');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (6, 'Ear Nose Throat', 'নাক কান গলা');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (18, 'Emergency', 'জরুরি');
INSERT INTO data_symptom_category (id, english, bangla) VALUES (35, 'Children', 'শিশু');

-- symptom.json, with the category ids above (Chest pain filed under Emergency 18).
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (1, 'Fever', 'জ্বর', 1);
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (2, 'Chest pain', 'বুকে ব্যথা', 18);
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (3, 'Child cough', 'শিশুর কাশি', 35);
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (4, 'Irregular periods', 'অনিয়মিত মাসিক', 4);
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (5, 'Itching', 'চুলকানি', 5);
INSERT INTO data_symptom (id, english, bangla, symptom_category_id) VALUES (6, 'Sore throat', 'গলা ব্যথা', 6);

-- Maternity hospitals (no sync endpoint; invented).
INSERT INTO dir_maternity_hospitals (id, name, type, specialty, phone, address, area, web, district_id) VALUES (1, 'Dhanmondi Test Maternity Centre', 'Private', 'Obstetrics', '029100001', 'Dhanmondi, Dhaka', 'Dhanmondi', '', 1);
INSERT INTO dir_maternity_hospitals (id, name, type, specialty, phone, address, area, web, district_id) VALUES (2, 'Mirpur Test Mother and Child Hospital', 'Government', 'Obstetrics', '029100002', 'Mirpur, Dhaka', 'Mirpur', '', 1);
INSERT INTO dir_maternity_hospitals (id, name, type, specialty, phone, address, area, web, district_id) VALUES (3, 'Agrabad Test Maternity Clinic', 'Private', 'Obstetrics', '029100003', 'Agrabad, Chattogram', 'Agrabad', '', 2);

-- Diagnostic centres and international hospitals (no sync endpoint; invented). A diagnostic
-- centre's area holds the area name itself (DiagnosticFilter lists and shows it as text).
INSERT INTO dir_diagnostic_and_pathology (id, name, category, specialty, available_investigations, phone, address, district_id, area, web) VALUES (1, 'Dhanmondi Test Diagnostics', 'Diagnostic', 'Pathology', 'CBC, X-ray, Ultrasound', '029200001', 'Dhanmondi, Dhaka', 1, 'Dhanmondi', '');
INSERT INTO dir_diagnostic_and_pathology (id, name, category, specialty, available_investigations, phone, address, district_id, area, web) VALUES (2, 'Agrabad Test Lab', 'Pathology', 'Pathology', 'CBC, Blood sugar', '029200002', 'Agrabad, Chattogram', 2, 'Agrabad', '');
INSERT INTO dir_international_hospital (id, name, country, phone, address, web) VALUES (1, 'Test International Hospital One', 'India', '+910000000001', 'Test Road 1', '');
INSERT INTO dir_international_hospital (id, name, country, phone, address, web) VALUES (2, 'Test International Hospital Two', 'Thailand', '+660000000002', 'Test Road 2', '');

-- Per-client drug lists (client 1: brand 1, generic 1).
INSERT INTO client_index (id, client_id, element_id, element_type) VALUES (1, 1, 1, 0);
INSERT INTO client_index (id, client_id, element_id, element_type) VALUES (2, 1, 1, 1);

-- One random advertisement (same row as advertisement_new ad 1).
INSERT INTO random_advertisement (adsId, companyId, genericId, bngName, engName, campaign, type, typeText, banglaImage, englishImage, url, createdAt, updatedAt, deletedAt) VALUES ('1', '1', '1', 'Feverol_500_1_bng', 'Feverol_500_1_bng', 'Campaign 1', '1', 'home-popup', 'http://127.0.0.1/media/ads/1_bn.png', 'http://127.0.0.1/media/ads/1_en.png', 'http://127.0.0.1/ads/1', '2024-06-01 10:00:00', '', '');

-- Reminder lists (My Medicine / alarm). "......" and "...." swap in frequency1 / frequency2.
INSERT INTO frequency (id, name) VALUES (1, 'Once daily');
INSERT INTO frequency (id, name) VALUES (2, 'Twice daily');
INSERT INTO frequency (id, name) VALUES (3, 'Three times daily');
INSERT INTO frequency (id, name) VALUES (4, '......');
INSERT INTO frequency (id, name) VALUES (5, '....');
INSERT INTO frequency1 (id1, name) VALUES (1, 'Every 4 hours');
INSERT INTO frequency1 (id1, name) VALUES (2, 'Every 6 hours');
INSERT INTO frequency1 (id1, name) VALUES (3, 'Every 8 hours');
INSERT INTO frequency2 (id1, name) VALUES (1, 'Every other day');
INSERT INTO frequency2 (id1, name) VALUES (2, 'Once a week');
INSERT INTO frequency2 (id1, name) VALUES (3, 'Once a month');
-- Day names and dose times as AddDrugAlarmTask parses them ("Mon".."Sun"; "hh:mm AM").
INSERT INTO days (id, name) VALUES (1, 'Sun');
INSERT INTO days (id, name) VALUES (2, 'Mon');
INSERT INTO days (id, name) VALUES (3, 'Tue');
INSERT INTO days (id, name) VALUES (4, 'Wed');
INSERT INTO days (id, name) VALUES (5, 'Thu');
INSERT INTO days (id, name) VALUES (6, 'Fri');
INSERT INTO days (id, name) VALUES (7, 'Sat');
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (1, '08:00 AM', '1', 1);
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (2, '08:00 AM', '1', 2);
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (3, '08:00 PM', '1', 2);
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (4, '08:00 AM', '1', 3);
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (5, '02:00 PM', '1', 3);
INSERT INTO dose_time (id, time, dose, frequency_id) VALUES (6, '08:00 PM', '1', 3);

-- Report-a-problem choices; type is the section (1 drug, 2 doctor, also from symptoms,
-- 3 ambulance, 4 blood bank, 5 hospital, 6 drug store, 8 international hospital, 9 maternity hospital).
INSERT INTO error_complain (id, type, complain) VALUES (1, 1, 'Wrong price');
INSERT INTO error_complain (id, type, complain) VALUES (2, 1, 'Wrong drug information');
INSERT INTO error_complain (id, type, complain) VALUES (3, 2, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (4, 2, 'Wrong chamber or visiting time');
INSERT INTO error_complain (id, type, complain) VALUES (5, 3, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (6, 3, 'Service closed');
INSERT INTO error_complain (id, type, complain) VALUES (7, 4, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (8, 4, 'Wrong address');
INSERT INTO error_complain (id, type, complain) VALUES (9, 5, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (10, 5, 'Wrong address');
INSERT INTO error_complain (id, type, complain) VALUES (11, 6, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (12, 6, 'Shop closed');
INSERT INTO error_complain (id, type, complain) VALUES (13, 9, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (14, 9, 'Hospital closed');
INSERT INTO error_complain (id, type, complain) VALUES (15, 7, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (16, 7, 'Shop closed');
INSERT INTO error_complain (id, type, complain) VALUES (17, 8, 'Wrong phone number');
INSERT INTO error_complain (id, type, complain) VALUES (18, 8, 'Wrong address');
INSERT INTO error_complain (id, type, complain) VALUES (19, 8, 'Wrong website');
-- Older health-package screens (activities/HealthPackageFragment, HealthPackage): hospitals and their packages.
-- url_link is what HealthPackageWebView loads: a page held in the link itself (a data: address).
CREATE TABLE health_hospital_name (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE health_package_name (id INTEGER PRIMARY KEY, hospital_id INTEGER, name TEXT, url_link TEXT);
INSERT INTO health_hospital_name (id, name) VALUES (1, 'Test Health Check Hospital');
INSERT INTO health_package_name (id, hospital_id, name, url_link) VALUES (1, 1, 'Basic health check', 'data:text/html;charset=utf-8,<html><body><h2>Basic health check</h2><p>Test Health Check Hospital</p><ul><li>Complete blood count (CBC)</li><li>Fasting blood sugar</li><li>Urine routine examination</li><li>ECG</li><li>Chest X-ray</li></ul></body></html>');
-- Older My Doctor screens (activities/DoctorInfo, AddDoctorInfo, details/DoctorInfoDetails): the user's
-- doctors and the doctors whose meeting alarm is on (matched by name).
CREATE TABLE doctor_list (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, specialty TEXT,
    hospital_name TEXT, chamber TEXT, phone_number TEXT, meet_time TEXT, meet_date TEXT);
CREATE TABLE doctor_alarm (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, time TEXT, meet_date TEXT);
-- Older ask-a-doctor screens (activities/askADoctor/AskDoctorList): notifications fetched from the server.
CREATE TABLE t_askADoc_notification (id INTEGER PRIMARY KEY AUTOINCREMENT, postID INTEGER, createdAt TEXT,
    updatedAt TEXT, isSeen INTEGER DEFAULT 0);
