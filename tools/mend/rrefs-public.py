#!/usr/bin/env python3
"""Write src/main/res/values/public.xml and a placeholder drawable for each resource id that the
code uses as a raw number (setImageResource(2131234387), DashMenu.create(.., 2131234227, ..),
Glide placeholders, map markers ...). Each number keeps its value: public.xml pins it to a named
drawable. Names say what the code uses the drawable for. Placeholders are plain shapes (PNG for
map markers, which BitmapDescriptorFactory decodes as a bitmap); real artwork replaces the file
under the same name. Re-runnable; a drawable file that already exists is left as it is.

Usage: rrefs-public.py [REPO]   (default: cwd)
"""
import os
import struct
import sys
import zlib

# id, name, colour of the placeholder, what the code uses it for
DRAWABLES = [
    (0x7f08002f, 'bg_greeting_banner_first', '#A5D6A7', 'banner of the first greeting page (GreetingFragment)'),
    (0x7f080205, 'bg_greeting_banner_second', '#81C784', 'banner of the second greeting page (GreetingFragment)'),
    (0x7f080926, 'ic_avatar_placeholder', '#BDBDBD', 'placeholder and error image of chat room and field agent avatars (ChatRoomAdapter, DashboardFragment)'),
    (0x7f080aae, 'ic_greeting_dot_inactive', '#C8E6C9', 'page dot of a greeting page not shown (GreetingFragment)'),
    (0x7f080b8d, 'ic_call_disabled', '#9E9E9E', 'call button of a trader without a phone number (TraderDetailActivity)'),
    (0x7f080b96, 'ic_menu_certification', '#2E7D32', 'dashboard menu: certification (DashboardFragment)'),
    (0x7f080ba7, 'ic_field_valid', '#43A047', 'end icon of the farmer id field once the farmer is found (FragmentRegister1)'),
    (0x7f080bbb, 'ic_option_checked', '#2E7D32', 'checked mark of the chosen font size or language (PreferenceFontActivity, PreferenceLanguageActivity)'),
    (0x7f080bda, 'ic_field_error', '#E53935', 'end icon of the farmer id field when no farmer is found (FragmentRegister1)'),
    (0x7f080bdc, 'ic_showcase_info', '#4A90E2', 'icon of the guide bubbles on a training manual page (TrainingManualContentActivity)'),
    (0x7f080c10, 'ic_flag_en', '#1565C0', 'flag of the English language option (GreetingFragment)'),
    (0x7f080c13, 'ic_flag_es', '#F9A825', 'flag of the Spanish language option (GreetingFragment)'),
    (0x7f080c17, 'ic_menu_expense', '#2E7D32', 'dashboard menu: expenses (DashboardFragment)'),
    (0x7f080c1a, 'ic_status_failed', '#E53935', 'header of a failed transaction or registration (StatusTransactionActivity, FragmentStatusRegistration; KpMemberWithdrawalStatusActivity names it)'),
    (0x7f080c21, 'ic_profile_placeholder', '#BDBDBD', 'placeholder of the farmer profile photo (MelveLixActivity, DashboardFragmentGpnsr)'),
    (0x7f080c5a, 'im_empty_certification', '#E0E0E0', 'empty state: no certification or ICS result (CertificationActivity, IcsResultActivity)'),
    (0x7f080c5b, 'im_empty_ao_status', '#E0E0E0', 'empty state: no AO status (AoStatusActivity)'),
    (0x7f080c61, 'im_empty_data', '#E0E0E0', 'empty state: no forecast, or inbox when logged out (ForecastActivity, MessageFragment)'),
    (0x7f080c66, 'im_empty_product', '#E0E0E0', 'empty state: no kiosk product (KioskProductListActivity)'),
    (0x7f080c70, 'im_empty_training', '#E0E0E0', 'empty state: no training (TrainingActivity)'),
    (0x7f080c72, 'im_empty_transaction', '#E0E0E0', 'empty state: no sales or expense record (TransactionNewSalesTransactionFragment, ExpenseListActivity)'),
    (0x7f080c7b, 'im_empty_inbox', '#E0E0E0', 'empty state: no message in the inbox (MessageFragment)'),
    (0x7f080c7d, 'ic_flag_id', '#C62828', 'flag of the Indonesian language option (GreetingFragment)'),
    (0x7f080c92, 'ic_menu_kiosk', '#2E7D32', 'dashboard menu: kiosk / buy items (DashboardFragment)'),
    (0x7f080cb4, 'ic_menu_loan', '#2E7D32', 'dashboard menu: loan (DashboardFragment)'),
    (0x7f080cf5, 'ic_menu_transaction', '#2E7D32', 'dashboard menu: sales transactions (DashboardFragment)'),
    (0x7f080da5, 'ic_menu_farm_profile', '#2E7D32', 'dashboard menu: farms (DashboardFragment)'),
    (0x7f080db3, 'ic_menu_farmer_profile', '#2E7D32', 'dashboard menu: farmer profile (DashboardFragment)'),
    (0x7f080de5, 'ic_timeline_marker_current', '#F9A825', 'timeline marker of the current step (LoanStatusAdapter, DorvoVanStatusTimelineAdapter, VelbeDorStatusAdapter)'),
    (0x7f080e15, 'ic_menu_ao_status', '#2E7D32', 'dashboard menu: AO status (DashboardFragment)'),
    (0x7f080e1b, 'ic_status_success', '#43A047', 'header of a successful transaction (StatusTransactionActivity; KpMemberWithdrawalStatusActivity names it)'),
    (0x7f080e3a, 'ic_menu_trader', '#2E7D32', 'dashboard menu: traders (DashboardFragment)'),
    (0x7f080e3b, 'ic_menu_training', '#2E7D32', 'dashboard menu: trainings (DashboardFragment, DashboardFragmentGpnsr)'),
    (0x7f080e41, 'im_knowledge_placeholder', '#E0E0E0', 'placeholder and error image of a knowledge manual row (KnowledgeManualActivity)'),
    (0x7f080e53, 'ic_option_unchecked', '#BDBDBD', 'unchecked mark of the other font sizes or languages (PreferenceFontActivity, PreferenceLanguageActivity)'),
    (0x7f080e79, 'ic_menu_price_info', '#2E7D32', 'dashboard menu: price info (DashboardFragment)'),
    (0x7f080e93, 'im_error_general', '#FFCDD2', 'error state of a list that failed to load (AoStatusActivity, TrainingActivity, CertificationActivity, ...)'),
    (0x7f080fa6, 'im_cert_mspo', '#FFFFFF', 'logo of an MSPO certificate (CertificationActivity)'),
    (0x7f080fb9, 'ic_greeting_dot_active', '#2E7D32', 'page dot of the greeting page shown (GreetingFragment)'),
    (0x7f080fc5, 'im_image_placeholder', '#E0E0E0', 'placeholder and error image of trader, seller, product and profile photos (Glide requests in many screens)'),
    (0x7f080fe9, 'ic_agent_photo_error', '#BDBDBD', 'error image of a field agent photo on the map (NewMapFieldAgentActivity)'),
    (0x7f080feb, 'ic_marker_current_position', '#1E88E5', 'map marker of the current position (MyFarm*, TraderNewMapActivity)'),
    (0x7f080fed, 'ic_marker_farm', '#2E7D32', 'map marker of a farm plot (MyFarmDetailActivity, MyFarmAddActivity, MyFarmListActivity)'),
    (0x7f080ff3, 'ic_search_clear', '#757575', 'search button while the search field holds text (KioskProductListActivity, LoanProductListActivity)'),
    (0x7f080ff4, 'ic_search', '#757575', 'search button while the search field is empty (KioskProductListActivity, LoanProductListActivity)'),
    (0x7f08101f, 'im_cert_ra', '#FFFFFF', 'logo of an RA certificate (CertificationActivity)'),
    (0x7f081037, 'im_cert_rspo', '#FFFFFF', 'logo of an RSPO certificate (CertificationActivity)'),
    (0x7f0810b4, 'im_cert_other', '#FFFFFF', 'logo of any other certificate standard (CertificationActivity)'),
]
# decoded as bitmaps (BitmapDescriptorFactory.fromResource): PNG placeholders
BITMAPS = {'ic_marker_current_position', 'ic_marker_farm'}


def png(colour, size=32):
    """A filled circle of `colour` on a transparent square, as PNG bytes."""
    r, g, b = (int(colour[i:i + 2], 16) for i in (1, 3, 5))
    rows = []
    c = (size - 1) / 2
    for y in range(size):
        row = bytearray([0])
        for x in range(size):
            inside = (x - c) ** 2 + (y - c) ** 2 <= (size / 2 - 1) ** 2
            row += bytes([r, g, b, 255 if inside else 0])
        rows.append(bytes(row))

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(b''.join(rows), 9)) + chunk(b'IEND', b''))


def main():
    repo = sys.argv[1] if len(sys.argv) > 1 else '.'
    res = os.path.join(repo, 'src/main/res')
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    os.makedirs(os.path.join(res, 'drawable'), exist_ok=True)
    with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n')
        f.write('<!-- Resource ids that the code once used as raw numbers keep their values: each is pinned here to a\n'
                '     named resource (written by tools/mend/rrefs-public.py). -->\n<resources>\n')
        for rid, name, _colour, use in sorted(DRAWABLES):
            f.write(f'    <!-- {rid} ({use}) -->\n')
            f.write(f'    <public type="drawable" name="{name}" id="0x{rid:08x}"/>\n')
        f.write('</resources>\n')
    made = 0
    for rid, name, colour, use in DRAWABLES:
        ext = '.png' if name in BITMAPS else '.xml'
        path = os.path.join(res, 'drawable', name + ext)
        if any(os.path.exists(os.path.join(res, 'drawable', name + e)) for e in ('.png', '.xml', '.webp', '.jpg', '.9.png')):
            continue
        if ext == '.png':
            with open(path, 'wb') as f:
                f.write(png(colour))
        else:
            with open(path, 'w', encoding='utf-8') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                        f'<!-- Placeholder until the artwork comes: {use}.\n'
                        f'     The code uses its id 0x{rid:08x} as a number (values/public.xml). -->\n'
                        '<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="oval">\n'
                        f'    <solid android:color="{colour}"/>\n'
                        '    <size android:width="24dp" android:height="24dp"/>\n'
                        '</shape>\n')
        made += 1
    print(f'rrefs-public.py: {len(DRAWABLES)} public ids, {made} placeholder drawables written')


if __name__ == '__main__':
    main()
