#!/usr/bin/env python3
"""Writes the plain placeholder art that the code sets (R.drawable.x / R.mipmap.x): one solid shape each.
Usage, from the project root: python3 tools/placeholder-art.py"""
import os, struct, zlib

# name: (folder, shape, colour RRGGBB, size) - colours tell states apart (checked green, unchecked grey ...)
ART = {
    'default_info': ('mipmap', 'rect', 'BDBDBD', 48), 'default_goods': ('mipmap', 'rect', 'E0E0E0', 48),
    'ic_qr_error': ('mipmap', 'rect', 'E53935', 48), 'bg_addimage': ('mipmap', 'rect', 'CFD8DC', 48),
    'ic_check': ('drawable', 'circle', '2BB673', 20), 'ic_uncheck': ('drawable', 'circle', 'BDBDBD', 20),
    'select_right_true': ('drawable', 'rect', '2BB673', 24), 'select_right_false': ('drawable', 'rect', 'EEEEEE', 24),
    'select_left_true': ('drawable', 'rect', '2BB673', 24), 'select_left_false': ('drawable', 'rect', 'EEEEEE', 24),
    'ic_select_circle_green': ('drawable', 'circle', '2BB673', 20), 'ic_unselect_circle_gray': ('drawable', 'circle', 'BDBDBD', 20),
    'rect_4_all_90deca_no': ('drawable', 'rect', '90DECA', 24), 'back_button_login': ('drawable', 'rect', '2BB673', 24),
    'ic_bg_corner_green': ('drawable', 'rect', '2BB673', 24), 'ic_bg_corner_gray': ('drawable', 'rect', 'BDBDBD', 24),
    'bg_green_corner_4dip': ('drawable', 'rect', '2BB673', 24), 'bg_green_corner_solid_4dip': ('drawable', 'rect', '1E9E5E', 24),
    'bg_gary_line_corner': ('drawable', 'rect', 'E0E0E0', 24), 'bg_lightgray_corner_4dip': ('drawable', 'rect', 'F2F2F2', 24),
    'bg_gray_line_4dp': ('drawable', 'rect', 'DDDDDD', 24), 'bg_gradient_white': ('drawable', 'rect', 'FAFAFA', 24),
    'bg_corner_white_4dip': ('drawable', 'rect', 'FFFFFF', 24), 'bg_corner_ffefdf_2dp': ('drawable', 'rect', 'FFEFDF', 24),
    'bg_corner_def4f1_2dp': ('drawable', 'rect', 'DEF4F1', 24), 'bg_corner_d9efff_2dp': ('drawable', 'rect', 'D9EFFF', 24),
    'bg_dan_gray_corner_4dip': ('drawable', 'rect', 'E8E8E8', 24),
    'ic_gray_less': ('drawable', 'rect', 'BDBDBD', 20), 'ic_black_less': ('drawable', 'rect', '333333', 20),
    'shortcut_opendoor_success': ('drawable', 'circle', '2BB673', 64), 'shortcut_open_wait': ('drawable', 'circle', 'FFB300', 64),
    'shortcut_open_fail': ('drawable', 'circle', 'E53935', 64), 'pos_zhifufangshi_choice': ('drawable', 'circle', '2BB673', 20),
    'ic_top': ('drawable', 'rect', 'FF7043', 20), 'ic_soldout': ('drawable', 'rect', '9E9E9E', 40),
    'ic_share_white': ('drawable', 'rect', 'FFFFFF', 20), 'ic_icon_back': ('drawable', 'rect', '333333', 20),
    'ic_group_gray': ('drawable', 'rect', '9E9E9E', 20), 'ic_green_shape': ('drawable', 'circle', '2BB673', 20),
    'ic_green_back': ('drawable', 'rect', '2BB673', 20), 'ic_down_payment': ('drawable', 'rect', '1E88E5', 20),
    'ic_alreadydowm': ('drawable', 'rect', '9E9E9E', 20), 'qmf_icon': ('drawable', 'rect', 'D32F2F', 32),
    'ic_question_circle': ('drawable', 'circle', '90A4AE', 20), 'ic_privide': ('drawable', 'rect', '42A5F5', 20),
    'ic_need': ('drawable', 'rect', 'FFA726', 20), 'bankimg_quanminhua': ('drawable', 'rect', 'C62828', 32),
    'bank_logo_default': ('drawable', 'rect', '78909C', 32),
}


def png(shape, rgb, n):
    r, g, b = bytes.fromhex(rgb)
    rows = b''
    for y in range(n):
        row = b'\0'
        for x in range(n):
            inside = shape == 'rect' or (x - n / 2 + .5) ** 2 + (y - n / 2 + .5) ** 2 <= (n / 2) ** 2
            row += bytes((r, g, b, 255 if inside else 0))
        rows += row
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', n, n, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


for name, (folder, shape, rgb, n) in ART.items():
    d = os.path.join('src/main/res', folder)
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, name + '.png'), 'wb') as f:
        f.write(png(shape, rgb, n))

# the door-open sound (R.raw.open_door_action): a short plain beep
import math, wave
os.makedirs('src/main/res/raw', exist_ok=True)
with wave.open('src/main/res/raw/open_door_action.wav', 'wb') as w:
    w.setnchannels(1), w.setsampwidth(2), w.setframerate(8000)
    w.writeframes(b''.join(struct.pack('<h', int(8000 * math.sin(2 * math.pi * 880 * i / 8000))) for i in range(1600)))
