-- Notifications database shipped as src/main/assets/databases/Roboto-Medium-N4.ttf (a SQLite
-- file under a font name; NotificationDatabaseHelper recopies it when the file is under
-- 1024 bytes). Rebuilt by tools/make-dbs.py; do not edit the binary.
-- read_status 0 = unread. Links use the forms the notification code parses: an 8-character
-- prefix "pa://xx?" and the value after '=' (pa://dd?id=<brand_id> opens a drug,
-- pa://dc?id=<doctor_id> a doctor, pa://hd?id=<hospital_id> a hospital). Ids match the main
-- database rows.

PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE notification_db (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    serial_id TEXT,
    title TEXT,
    title_bng TEXT,
    message_eng TEXT,
    message_bng TEXT,
    read_status INTEGER DEFAULT 0,
    image TEXT,
    notification_date TEXT,
    button_string TEXT,
    button_string_bng TEXT,
    show_status INTEGER DEFAULT 0,
    delete_status INTEGER DEFAULT 0,
    download_status INTEGER DEFAULT 0,
    link TEXT,
    expiry_date TEXT
);

INSERT INTO notification_db (id, serial_id, title, title_bng, message_eng, message_bng, read_status, image, notification_date, button_string, button_string_bng, show_status, delete_status, download_status, link, expiry_date) VALUES (1, '1', 'Welcome to Patient Aid', 'পেশেন্ট এইডে স্বাগতম', 'Search medicines, doctors and hospitals, even offline.', 'অফলাইনেও ওষুধ, ডাক্তার ও হাসপাতাল খুঁজুন।', 1, 'notification/welcome_image.webp', '2024-06-01', 'Open', 'খুলুন', 1, 0, 0, 'pa://hd?id=1', '');
INSERT INTO notification_db (id, serial_id, title, title_bng, message_eng, message_bng, read_status, image, notification_date, button_string, button_string_bng, show_status, delete_status, download_status, link, expiry_date) VALUES (2, '3', 'Find a doctor near you', 'কাছের ডাক্তার খুঁজুন', 'See chambers, fees and visiting hours.', 'চেম্বার, ফি ও রোগী দেখার সময় দেখুন।', 1, 'notification/patient_aid_feature.webp', '2024-06-02', 'View doctor', 'ডাক্তার দেখুন', 1, 0, 0, 'pa://dc?id=1', '');
INSERT INTO notification_db (id, serial_id, title, title_bng, message_eng, message_bng, read_status, image, notification_date, button_string, button_string_bng, show_status, delete_status, download_status, link, expiry_date) VALUES (3, '4', 'Medicine price update', 'ওষুধের দাম হালনাগাদ', 'Feverol 500 has a new price. Tap to see the details.', 'ফিভারল ৫০০ এর নতুন দাম। বিস্তারিত দেখতে চাপুন।', 0, 'notification/health_tips.webp', '2024-06-03', 'View medicine', 'ওষুধ দেখুন', 0, 0, 0, 'pa://dd?id=1', '');
