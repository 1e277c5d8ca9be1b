#!/usr/bin/env python3
"""Builds src/main/res/raw/mac_company.db, the vendor database MacDbUtil copies and reads.

Source: the OUI listing of Debian's ieee-data package (apt-get install ieee-data). Rows are
read as MacDbUtil.buildDbFromTxt reads them: each "XX-XX-XX   (hex)   Company" line gives the
prefix "XX:XX:XX" and the company name as listed (findCompanyByName normalises it); the first
row of a repeated prefix is kept. dev_type is the device kind StationListAct draws for the
vendor: 1 phone, 2 computer, 3 set-top box or TV, 4 home router, 5 network equipment,
0 not known (drawn as a phone).
Usage: python3 .ci/mac-company-db.py [/usr/share/ieee-data/oui.txt]
"""
import os, re, sqlite3, sys

KINDS = [  # vendor names as whole words, upper case; the first kind that matches wins
    (1, 'LENOVO MOBILE|HISENSE MOBILE|HISENSE COMMUNICATIONS|SONY MOBILE|SONY ERICSSON|SAMSUNG ELECTRONICS|APPLE|'
        'XIAOMI|HUAWEI|ZTE|HTC|MEIZU|NOKIA|MOTOROLA|ONEPLUS|YULONG|GIONEE|TIANYU|OPPO|VIVO MOBILE|SMARTISAN|'
        'LG ELECTRONICS'),
    (3, 'DUOKAN|HISENSE|SKYWORTH|PHILIPS|HUAPU DIGITAL|ROKU'),
    (4, 'TP-LINK|MERCURY|SHENZHEN FAST|TENDA|NETGEAR|D-LINK|NETCORE|BUFFALO|FEIXUN|HIWIFI|GONGJIN|HUASUN UNICREATE|'
        'ASUS NETWORK|LINKSYS|PHICOMM'),
    (5, 'CISCO|H3C|ARUBA|MERU NETWORKS|AUTELAN|STAR-NET|RUIJIE|UBIQUITI|UTSTARCOM|DATANG|FIBERHOME|SUNNADA|CENTRON|'
        'HONGHAO|Z-COM'),
    (2, 'DELL|HEWLETT|INTEL CORPORATE|QUANTA|FUJITSU|LITEON|LITE-ON|HON HAI|ASUSTEK|LENOVO|AZUREWAVE|ACER|MICRO-STAR|'
        'GIGA-BYTE'),
]
KINDS = [(kind, re.compile(r'(?<![A-Z0-9])(%s)(?![A-Z0-9])' % words)) for kind, words in KINDS]

def dev_type(company):
    name = ' '.join(company.upper().split())
    for kind, words in KINDS:
        if words.search(name):
            return kind
    return 0

src = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/ieee-data/oui.txt'
out = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'res', 'raw', 'mac_company.db')
if os.path.exists(out):
    os.remove(out)
db = sqlite3.connect(out)
db.execute('CREATE TABLE android_metadata (locale TEXT)')
db.execute("INSERT INTO android_metadata VALUES ('en_US')")
db.execute('CREATE TABLE mac_company (mac_prefix VARCHAR PRIMARY KEY, mac_company VARCHAR, dev_type INTEGER)')
with open(src, encoding='utf-8', errors='replace') as f:
    for line in f:
        parts = line.split('(hex)')
        if len(parts) == 2:
            company = parts[1].strip()
            db.execute('INSERT OR IGNORE INTO mac_company VALUES (?, ?, ?)',
                       (parts[0].strip().replace('-', ':').upper(), company, dev_type(company)))
db.commit()
db.execute('VACUUM')
db.close()
