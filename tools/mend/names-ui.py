#!/usr/bin/env python3
"""names-ui: mend shrunk (R8) names of UI/maps/media libraries to the real library names.

Re-runnable and idempotent.  Run from the repo root (or pass it as argv[1]):
    python3 tools/mend/names-ui.py [REPO] [--no-javac]

Phase 1 (classes): short class names -> real names, in imports, fully qualified uses and
  simple-name uses of files that import them.  Only the name is changed, nothing else on a line.
Phase 2 (overrides): project methods that implement a library callback under its short name
  (e.g. `void I1(GoogleMap m)` = onMapReady) are renamed by declaration pattern.
Phase 3 (members): calls of renamed library members are renamed only where javac says the
  receiver is the library type ("cannot find symbol ... location: class ActionBar"): the script
  runs javac over all .java files, renames the member at the reported position, and repeats
  until nothing more changes.  Kotlin files get a few receiver-precise regex rules.
"""
import os, re, sys, json, subprocess, collections

ROOT = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 and not sys.argv[1].startswith('-') else os.getcwd()
SRC = os.path.join(ROOT, 'src/main/java')
USE_JAVAC = '--no-javac' not in sys.argv
CP_FILE = '/work/cache/cp.txt'

# ---------------------------------------------------------------- phase 1: classes
# short fully-qualified name -> real fully-qualified name (nested classes with '.')
CLASSES = [
    # AppCompat
    ('androidx.appcompat.app.b_2', 'androidx.appcompat.app.AlertDialog'),
    ('androidx.appcompat.view.menu.e_2', 'androidx.appcompat.view.menu.MenuBuilder'),
    ('androidx.appcompat.view.menu.h_2', 'androidx.appcompat.view.menu.MenuPopupHelper'),
    ('androidx.appcompat.widget.v0_2', 'androidx.appcompat.widget.PopupMenu'),
    ('androidx.core.app.e0_2', 'androidx.core.app.NotificationManagerCompat'),
    # Material
    ('com.google.android.material.bottomsheet.a_2', 'com.google.android.material.bottomsheet.BottomSheetDialog'),
    ('com.google.android.material.circularreveal.a_2', 'com.google.android.material.circularreveal.CircularRevealFrameLayout'),
    # Glide / Picasso
    ('e1.o_2', 'com.bumptech.glide.load.resource.bitmap.RoundedCorners'),
    ('com.squareup.picasso.h_2', 'com.squareup.picasso.Downloader'),
    # Google Play services: maps, location, tasks, common
    ('p4.a_2', 'com.google.android.gms.maps.GoogleMap'),
    ('p4.b_2', 'com.google.android.gms.maps.OnMapReadyCallback'),
    ('r4.b_2', 'com.google.android.gms.maps.model.Marker'),
    ('o4.d_2', 'com.google.android.gms.location.LocationListener'),
    ('y4.e_2', 'com.google.android.gms.tasks.OnFailureListener'),
    ('y4.f_2', 'com.google.android.gms.tasks.OnSuccessListener'),
    ('com.google.android.gms.common.a_2', 'com.google.android.gms.common.ConnectionResult'),
    ('com.google.android.gms.common.api.c_2', 'com.google.android.gms.common.api.OptionalModuleApi'),
    ('pl.charmas.android.reactivelocation2.a_2', 'pl.charmas.android.reactivelocation2.ReactiveLocationProvider'),
    # YouTube player
    ('youtube.player.e_2', 'com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer'),
    ('zk.e_2', 'com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer'),
    ('bl.c_2', 'com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils'),
    # CameraView
    ('com.otaliastudios.cameraview.controls.e_2', 'com.otaliastudios.cameraview.controls.Facing'),
    ('com.otaliastudios.cameraview.controls.f_2', 'com.otaliastudios.cameraview.controls.Flash'),
    ('com.otaliastudios.cameraview.controls.h_2', 'com.otaliastudios.cameraview.controls.Hdr'),
    ('com.otaliastudios.cameraview.controls.j_2', 'com.otaliastudios.cameraview.controls.PictureFormat'),
    ('com.otaliastudios.cameraview.controls.m_2', 'com.otaliastudios.cameraview.controls.WhiteBalance'),
    ('gk.c_2', 'com.otaliastudios.cameraview.engine.action.ActionHolder'),
    ('fk.a_2', 'com.otaliastudios.cameraview.CameraException'),
    # ML Kit custom object detection (public classes; the zz* internals are left as they are)
    ('s7.a_2', 'com.google.mlkit.vision.objects.custom.CustomObjectDetectorOptions'),
    ('h7.a_2', 'com.google.mlkit.common.model.CustomRemoteModel'),
    # play-services-phenotype: the GmsClient behind Phenotype's Api.ClientKey (served: zze)
    ('com.google.android.gms.internal.phenotype.d_2', 'com.google.android.gms.internal.phenotype.zze'),
    # hellocharts
    ('hz.a_2', 'lecho.lib.hellocharts.model.AxisValue'),
    # Glide: `i(e_2 cb) { cb.d(MIN, MIN); }` in a BaseTarget = getSize(SizeReadyCallback)
    ('l1.e_2', 'com.bumptech.glide.request.target.SizeReadyCallback'),
    # RxJava 2: `f_2<Integer> callback; callback.accept(id)` in a method that throws Exception
    ('lv.f_2', 'io.reactivex.functions.Consumer'),
    # --- libraries the registry does not serve (replacements in stubs/ carry these names) ---
    ('com.tbruyelle.rxpermissions2.a_2', 'com.tbruyelle.rxpermissions2.RxPermissions'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.a_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.CropImage'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.c_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.GrantPermissions'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.e_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.PickImage'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.f_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.SaveImage'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.h_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.StartIntent'),
    ('com.miguelbcr.ui.rx_paparazzo2.interactors.i_2', 'com.miguelbcr.ui.rx_paparazzo2.interactors.TakePhoto'),
    ('com.peldavik.sdk.chat.core.data.remote.m5_2', 'com.peldavik.sdk.chat.core.data.remote.PeldavikPusherApi'),
    ('yl.j_2', 'com.peldavik.sdk.chat.core.event.PeldavikUserStatusEvent'),
    ('com.peldavik.jupuk.a_2', 'com.peldavik.jupuk.Jupuk'),
    ('p2.a_2', 'com.glide.slider.library.slidertypes.BaseSliderView'),
    ('p2.b_2', 'com.glide.slider.library.slidertypes.DefaultSliderView'),
    ('y1.a_2', 'com.ethanhua.skeleton.SkeletonScreen'),
    ('fu.a_2', 'com.stfalcon.imageviewer.StfalconImageViewer'),
    ('dv.c_2', 'io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip'),
    ('u30.b_2', 'org.sufficientlysecure.htmltextview.HtmlHttpImageGetter'),
    ('u30.e_2', 'org.sufficientlysecure.htmltextview.OnClickATagListener'),
]
# nested short names under a (real) outer class simple name
NESTED = {
    'AlertDialog': {'a_2': 'Builder'},
    'TabLayout': {'d_2': 'OnTabSelectedListener'},
    'GoogleApiClient': {'a_2': 'Builder', 'b_2': 'ConnectionCallbacks', 'c_2': 'OnConnectionFailedListener'},
    'GoogleMap': {'b_2': 'OnCameraIdleListener', 'd_2': 'OnMarkerClickListener'},
    'ViewPager': {'f_2': 'OnPageChangeListener'},
    'SliderLayout': {'f_2': 'PresetIndicators'},
    'BaseSliderView': {'e_2': 'OnSliderClickListener'},
    'StfalconImageViewer': {'a_3': 'Builder'},
    'SimpleTooltip': {'k_2': 'Builder'},
    'RxPaparazzo': {'b_2': 'SingleSelectionBuilder'},
    'Peldavik': {'c_2': 'ChatActivityBuilderListener'},
    'PeldavikCore': {'c_2': 'SetUserListener'},
    'PeldavikComment': {'f_2': 'Type'},
}
# files whose non-suffixed short import needs a use pattern (a bare one-letter name is too
# common to rename file-wide): (short fqn, regex on use, replacement)
BARE_USES = {
    'androidx.appcompat.app.b': [(r'(?<![\w.])b\.a(?=\s*\()', 'AlertDialog.Builder')],
    'androidx.appcompat.view.menu.g': [(r'(?<=instanceof )g\b', 'MenuBuilder'), (r'(?<=\()g(?=\) *menu\b)', 'MenuBuilder')],
}
BARE_IMPORT_REAL = {'androidx.appcompat.app.b': 'androidx.appcompat.app.AlertDialog',
                    'androidx.appcompat.view.menu.g': 'androidx.appcompat.view.menu.MenuBuilder'}

log = collections.Counter()


def simple(fqn):
    return fqn.rsplit('.', 1)[1]


def rename_classes(text, is_kt):
    orig = text
    table = sorted(CLASSES, key=lambda p: -len(p[0]))
    imported = {}
    for short, real in table:
        # import line
        pat = re.compile(r'^(\s*import\s+)' + re.escape(short) + r'(?=\s*;|\s*$|\s+as\s)', re.M)
        if pat.search(text):
            # conflict: another import with the same simple name
            other = re.search(r'^\s*import\s+(?!' + re.escape(real) + r'\b)[\w.]+\.' + re.escape(simple(real)) + r'\s*;?\s*$', text, re.M)
            if other:
                log['conflict ' + short] += 1
                # keep import of the short name out; use the FQN at each use
                text = pat.sub(lambda m: m.group(1) + real, text)
                text = re.sub(r'^\s*import\s+' + re.escape(real) + r'\s*;?\s*\n', '', text, count=1, flags=re.M)
                imported[simple(short)] = real
            else:
                text, n = pat.subn(lambda m: m.group(1) + real, text)
                log['import ' + short] += n
                imported[simple(short)] = simple(real)
        # fully qualified uses
        text, n = re.subn(r'(?<![\w.])' + re.escape(short) + r'(?![\w])', real, text)
        log['fqn ' + short] += n
    for ss, rs in imported.items():
        # simple-name uses (not a member access, not in a string)
        text, n = re.subn(r'(?<![\w."$])' + re.escape(ss) + r'(?![\w"])', rs, text)
        log['use ' + ss + '->' + rs] += n
    for outer, inner in NESTED.items():
        for s, r in inner.items():
            text, n = re.subn(r'(?<![\w])(' + re.escape(outer) + r')\.' + re.escape(s) + r'(?![\w])', r'\1.' + r, text)
            log['nested %s.%s' % (outer, s)] += n
    for short, rules in BARE_USES.items():
        imp = re.compile(r'^(\s*import\s+)' + re.escape(short) + r'(?=\s*;)', re.M)
        if imp.search(text):
            real = BARE_IMPORT_REAL[short]
            text = imp.sub(lambda m: m.group(1) + real, text)
            for rx, rep in rules:
                text, n = re.subn(rx, rep, text)
                log['bare %s' % short] += n
    return text


# Members of unserved libraries, mended in the few files that use them: (file suffix,
# regex, replacement).  Each regex names its receiver, so it is precise in that file.
STUB_EDITS = [
    ('ui/main/MainActivity.java', r'(RxPermissions compat = new [\w.]*RxPermissions\(this\);\s*compat\.)o\(', r'\1request('),
    ('image/picker/PickInteractor.java', r'\bcropImage\.j\((\w+)\)\.i\(\)', r'cropImage.with(\1).react()'),
    ('image/picker/PickInteractor.java', r'\bcompressImage\.j\((\w+)\)\.d\(\)', r'compressImage.with(\1).react()'),
    ('image/picker/PickInteractor.java', r'\bpickImage\.b\((permissions\(\))\)(\s*)\.a\(\)', r'pickImage.with(\1)\2.react()'),
    ('image/picker/PickInteractor.java', r'\brequest\.e\(\)', r'request.react()'),
    ('chat/OnlinePresencePresenter.java', r'\buserEvent\.a\(\)', 'userEvent.getLastActive()'),
    ('chat/OnlinePresencePresenter.java', r'\buserEvent\.b\(\)', 'userEvent.getUser()'),
    ('chat/OnlinePresencePresenter.java', r'\buserEvent\.c\(\)', 'userEvent.isOnline()'),
    ('ui/product/ProductDetailActivity.java', r'\bsliderView\.i\(', 'sliderView.setProgressBarVisible('),
    ('ui/product/ProductDetailActivity.java', r'\bsliderView\.f\(', 'sliderView.image('),
    ('ui/product/ProductDetailActivity.java', r'\bsliderView\.j\(', 'sliderView.setRequestOption('),
    ('ui/product/ProductDetailActivity.java', r'\bsliderView\.h\(', 'sliderView.setOnSliderClickListener('),
    ('ui/product/ProductDetailActivity.java', r'(\bvoid\s+)a(\s*\(\s*(?:[\w.]+\.)?BaseSliderView\s+\w+\s*\))', r'\1onSliderClick\2'),
    ('ui/product/ProductDetailActivity.java', r'\bmSliderView\.d\(', 'mSliderView.addSlider('),
    ('ui/product/ProductDetailActivity.java', r'\bmSliderView\.m\(\)', 'mSliderView.stopAutoCycle()'),
    ('ui/main/DashboardFragment.java', r'\bmSliderView\.m\(\)', 'mSliderView.stopAutoCycle()'),
    ('ui/gpnsr/main/DashboardFragmentGpnsr.java', r'\bmSliderView\.m\(\)', 'mSliderView.stopAutoCycle()'),
    ('ui/product/ProductDetailActivity.java', r'\bskeletonScreen\.a\(\)', 'skeletonScreen.hide()'),
    ('ui/product/ProductDetailActivity.java', r'(Skeleton\.)a(\(findViewById\(R\.id\.main_container\)\)\s*)\.k\((\w+)\)(\s*)\.g\(([^()]*)\)(\s*)\.h\(([^()]*)\)(\s*)\.i\(([^()]*)\)(\s*)\.j\(([^()]*)\)(\s*)\.l\(\)',
     r'\1bind\2.shimmer(\3)\4.angle(\5)\6.color(\7)\8.duration(\9)\10.load(\11)\12.show()'),
    ('ui/product/ProductDetailActivity.java', r'\bimageViewer\.a\(\)', 'imageViewer.close()'),
    ('ui/product/ProductDetailActivity.java', r'(StfalconImageViewer\.Builder<>\((?:[^()]|\([^()]*\))*\)\s*)\.f\(([^()]*)\)(\s*)\.d\(([^()]*)\)(\s*)\.e\(([^()]*)\)(\s*)\.b\(\)',
     r'\1.withStartPosition(\2)\3.withBackgroundColor(\4)\5.withOverlayView(\6)\7.show()'),
    ('util/HtmlUtil.java', r'\bimageClickHandler\.c\(', 'imageClickHandler.enableCompressImage('),
    ('util/HtmlUtil.java', r'\bbuilder\.k\(htmlClickListener\)', 'builder.setOnClickATagListener(htmlClickListener)'),
    ('ui/ticket/CustomTicketActivity.java', r'RxPaparazzo\.e\(this\)\.c\(new CustomMaxSize\(\)\)\)\.e\(\)', 'RxPaparazzo.single(this).size(new CustomMaxSize())).usingGallery()'),
    ('ui/chat_history/ChatHistoryFragment.java', r'(\bvoid\s+)a(\s*\(\s*Intent\s+intent\s*\))', r'\1onSuccess\2'),
    ('ui/gpnsr/main/DashboardFragmentGpnsr.java', r'(\bvoid\s+)a(\s*\(\s*PeldavikAccount\s+\w+\s*\))', r'\1onSuccess\2'),
    ('ui/main/MainActivity.java', r'(\bvoid\s+)a(\s*\(\s*PeldavikAccount\s+\w+\s*\))', r'\1onSuccess\2'),
    ('ui/main/DashboardFragment.java', r'(\bvoid\s+)a(\s*\(\s*PeldavikAccount\s+\w+\s*\))', r'\1onSuccess\2'),
    # SimpleTooltip: the tooltip's own methods, and the Builder calls that the order of the
    # library's (alphabetically named) setters confirms
    ('ui/main/MainActivity.java', r'\b(tooltip)\.O\(', r'\1.findViewById('),
    ('ui/main/MainActivity.java', r'\b(tooltip)\.R\(\)', r'\1.show()'),
    ('ui/main/MainActivity.java', r'\b(tooltip)\.Q\(\)', r'\1.isShowing()'),
    ('ui/main/MainActivity.java', r'\b(tooltip)\.N\(\)', r'\1.dismiss()'),
]
TOOLTIP_BUILDER = {'G': 'anchorView', 'H': 'animated', 'J': 'build', 'K': 'contentView', 'M': 'dismissOnInsideTouch',
                   'N': 'dismissOnOutsideTouch', 'O': 'focusable', 'P': 'gravity', 'Q': 'highlightShape', 'R': 'modal',
                   'S': 'onDismissListener', 'W': 'transparentOverlay'}


def rename_stub_members(path, text):
    for suffix, rx, rep in STUB_EDITS:
        if path.endswith(suffix):
            text, n = re.subn(rx, rep, text)
            log['stub member ' + rep.strip('\\1').split('(')[0]] += n
    if path.endswith('ui/main/MainActivity.java'):
        m = re.search(r'new [\w.]*SimpleTooltip\.Builder\(this\)', text)
        if m:
            e = m.end(); depth = 0
            while e < len(text) and not (text[e] == ';' and depth == 0):
                depth += text[e] in '({'
                depth -= text[e] in ')}'
                e += 1
            seg = text[m.end():e]
            def rep(mm):
                new = TOOLTIP_BUILDER.get(mm.group(2))
                if not new:
                    return mm.group(0)
                log['stub member SimpleTooltip.Builder.%s->%s' % (mm.group(2), new)] += 1
                return mm.group(1) + new + '('
            seg2 = re.sub(r'(\n\s*\.)([A-Z])\(', rep, seg)
            text = text[:m.end()] + seg2 + text[e:]
    return text


# ---------------------------------------------------------------- phase 2: overrides
# (regex on a method declaration, new name).  The parameter types make them precise.
P = r'(?:final\s+)?(?:@[\w.]+\s+)*'
OVERRIDES = [
    (r'(\bvoid\s+)I1(\s*\(\s*' + P + r'(?:com\.google\.android\.gms\.maps\.)?GoogleMap\s+\w+\s*\))', 'onMapReady'),
    (r'(\bvoid\s+)u1(\s*\(\s*' + P + r'(?:com\.google\.android\.gms\.common\.)?ConnectionResult\s+\w+\s*\))', 'onConnectionFailed'),
    (r'(\bboolean\s+)C3(\s*\(\s*' + P + r'(?:com\.google\.android\.gms\.maps\.model\.)?Marker\s+\w+\s*\))', 'onMarkerClick'),
    (r'(\bvoid\s+)f(\s*\(\s*' + P + r'(?:[\w.]+\.)?YouTubePlayer\s+\w+\s*\))', 'onReady'),
    (r'(\bvoid\s+)n(\s*\(\s*' + P + r'(?:[\w.]+\.)?YouTubePlayer\s+\w+\s*,\s*' + P + r'float\s+\w+\s*\))', 'onCurrentSecond'),
    (r'(\bvoid\s+)d(\s*\(\s*' + P + r'(?:[\w.]+\.)?CameraException\s+\w+\s*\))', 'onCameraError'),
    # TabLayout.OnTabSelectedListener: R8 named its methods in alphabetical order
    (r'(\bvoid\s+)a(\s*\(\s*' + P + r'TabLayout\.Tab\s+\w+\s*\))', 'onTabReselected'),
    (r'(\bvoid\s+)b(\s*\(\s*' + P + r'TabLayout\.Tab\s+\w+\s*\))', 'onTabSelected'),
    (r'(\bvoid\s+)c(\s*\(\s*' + P + r'TabLayout\.Tab\s+\w+\s*\))', 'onTabUnselected'),
    # GoogleMap.OnCameraIdleListener (anonymous class)
    (r'(OnCameraIdleListener\(\)\s*\{\s*(?:@Override\s*)?public\s+void\s+)q(\s*\(\s*\))', 'onCameraIdle'),
]
# rules that apply only in files implementing the interface named by the key
OVERRIDES_IF = {
    # CameraView listeners (the parameter lists tell them apart)
    'CameraListener': [
        (r'(\bvoid\s+)e(\s*\(\s*' + P + r'CameraOptions\s+\w+\s*\))', 'onCameraOpened'),
        (r'(\bvoid\s+)h(\s*\(\s*' + P + r'PictureResult\s+\w+\s*\))', 'onPictureTaken'),
        (r'(\bvoid\s+)f(\s*\(\s*' + P + r'float\s+\w+\s*,\s*' + P + r'float\[\]\s*\w+\s*,\s*' + P + r'PointF\[\])', 'onExposureCorrectionChanged'),
        (r'(\bvoid\s+)[il](\s*\(\s*' + P + r'float\s+\w+\s*,\s*' + P + r'float\[\]\s*\w+\s*,\s*' + P + r'PointF\[\])', 'onZoomChanged'),
    ],
    'extends BaseAction': [
        (r'(\bvoid\s+)m(\s*\(\s*' + P + r'ActionHolder\s+\w+\s*\))', 'onStart'),
    ],
    'OnPageChangeListener': [
        (r'(\bvoid\s+)B(\s*\(\s*int\s+\w+\s*\))', 'onPageSelected'),
        (r'(\bvoid\s+)m(\s*\(\s*int\s+\w+\s*,\s*float\s+\w+\s*,\s*int\s+\w+\s*\))', 'onPageScrolled'),
        (r'(\bvoid\s+)n(\s*\(\s*int\s+\w+\s*\))', 'onPageScrollStateChanged'),
    ],
    'OnPageChangeCallback': [
        (r'(\bvoid\s+)c(\s*\(\s*int\s+\w+\s*\))', 'onPageSelected'),
    ],
    'extends LinearLayoutManager': [
        (r'(RecyclerView\.LayoutParams\s+)N(\s*\(\s*\))', 'generateDefaultLayoutParams'),
        (r'(RecyclerView\.LayoutParams\s+)O(\s*\(\s*Context\s+\w+\s*,\s*AttributeSet\s+\w+\s*\))', 'generateLayoutParams'),
        (r'(RecyclerView\.LayoutParams\s+)P(\s*\(\s*ViewGroup\.LayoutParams\s+\w+\s*\))', 'generateLayoutParams'),
        (r'(\bboolean\s+)u(\s*\(\s*\))', 'canScrollHorizontally'),
        (r'(\bboolean\s+)v(\s*\(\s*\))', 'canScrollVertically'),
        (r'(\bboolean\s+)w(\s*\(\s*RecyclerView\.LayoutParams\s+\w+\s*\))', 'checkLayoutParams'),
    ],
    # BubbleShowCase (stub library): listener methods named in alphabetical order
    'BubbleShowCaseListener': [
        (r'(\bvoid\s+)a(\s*\(\s*' + P + r'BubbleShowCase\s+\w+\s*\))', 'onBackgroundDimClick'),
        (r'(\bvoid\s+)b(\s*\(\s*' + P + r'BubbleShowCase\s+\w+\s*\))', 'onBubbleClick'),
        (r'(\bvoid\s+)c(\s*\(\s*' + P + r'BubbleShowCase\s+\w+\s*\))', 'onCloseActionImageClick'),
        (r'(\bvoid\s+)d(\s*\(\s*' + P + r'BubbleShowCase\s+\w+\s*\))', 'onTargetClick'),
    ],
    # Glide targets (anonymous CustomTarget / BaseTarget); the parameter names tell the method
    'Target<': [
        (r'(\bvoid\s+)g(\s*\(\s*' + P + r'Drawable\s+placeholder\s*\))', 'onLoadCleared'),
        (r'(\bvoid\s+)k(\s*\(\s*' + P + r'Drawable\s+errorDrawable\s*\))', 'onLoadFailed'),
        (r'(\bvoid\s+)h(\s*\(\s*' + P + r'Bitmap\s+\w+\s*,\s*' + P + r'Transition<)', 'onResourceReady'),
        (r'(\bvoid\s+)i(\s*\(\s*' + P + r'SizeReadyCallback\s+\w+\s*\))', 'getSize'),
        (r'(\bvoid\s+)e(\s*\(\s*' + P + r'SizeReadyCallback\s+\w+\s*\))', 'removeCallback'),
    ],
    'ConnectionCallbacks': [
        (r'(\bvoid\s+)H0(\s*\(\s*' + P + r'Bundle\s+\w+\s*\))', 'onConnected'),
        (r'(\bvoid\s+)l1(\s*\(\s*' + P + r'int\s+\w+\s*\))', 'onConnectionSuspended'),
    ],
}

# getSupportActionBar() returns androidx.appcompat.app.ActionBar, so these calls are precise
# even where javac can't resolve the activity yet.  Two shrunk builds are in the tree: most
# files use t/w/k, some (build B) u/x/l for setDisplayOptions/setDisplayShowTitleEnabled/hide.
AB_A = {'k': 'hide', 's': 'setDisplayHomeAsUpEnabled', 't': 'setDisplayOptions', 'u': 'setDisplayShowCustomEnabled',
        'v': 'setDisplayShowHomeEnabled', 'w': 'setDisplayShowTitleEnabled', 'x': 'setDisplayUseLogoEnabled',
        'y': 'setElevation', 'A': 'setHomeAsUpIndicator', 'B': 'setHomeAsUpIndicator', 'D': 'setSubtitle',
        'E': 'setTitle', 'F': 'setTitle'}
AB_B = {'l': 'hide', 'u': 'setDisplayOptions', 'x': 'setDisplayShowTitleEnabled'}


def rename_actionbar(text):
    b = re.search(r'getSupportActionBar\(\)\.u\((?!\s*(?:true|false)\s*\))', text) or re.search(r'getSupportActionBar\(\)\.l\(\)', text)
    table = AB_B if b else AB_A
    def rep(m):
        new = table.get(m.group(2))
        if not new:
            log['actionbar left %s' % m.group(2)] += 1
            return m.group(0)
        log['actionbar %s->%s' % (m.group(2), new)] += 1
        return m.group(1) + new + '('
    return re.sub(r'(getSupportActionBar\(\)\s*\.\s*)([a-zA-Z])\(', rep, text)


def _override(text, rx, new):
    """Rename the declared method and the super.OLD( calls in its body."""
    out = []
    pos = 0
    for m in re.finditer(rx, text):
        old = text[m.end(1):m.start(2)].strip()
        out.append(text[pos:m.start()])
        out.append(m.group(1) + new + m.group(2))
        pos = m.end()
        log['override ' + new] += 1
        # body: from the next '{' to its matching '}'
        b = text.find('{', pos)
        semi = text.find(';', pos)
        if b < 0 or (0 <= semi < b):
            continue
        depth = 0
        e = b
        while e < len(text):
            if text[e] == '{': depth += 1
            elif text[e] == '}':
                depth -= 1
                if depth == 0: break
            e += 1
        body = text[pos:e]
        body2 = re.sub(r'\bsuper\.' + re.escape(old) + r'\(', 'super.' + new + '(', body)
        if body2 != body:
            log['override super.%s->%s' % (old, new)] += 1
        out.append(body2)
        pos = e
    out.append(text[pos:])
    return ''.join(out)


# super calls inside an override that an earlier run already renamed: NEW -> [OLD...]
SUPER_PAIRS = {
    'onReady': ['f'], 'onCurrentSecond': ['n'], 'onCameraError': ['d'], 'onCameraOpened': ['e'],
    'onExposureCorrectionChanged': ['f'], 'onPictureTaken': ['h'], 'onZoomChanged': ['i', 'l'],
    'onStart': ['m'], 'onPageSelected': ['c', 'B'], 'onPageScrolled': ['m'], 'onPageScrollStateChanged': ['n'],
    'generateDefaultLayoutParams': ['N'], 'generateLayoutParams': ['O', 'P'], 'checkLayoutParams': ['w'],
    'onTabSelected': ['b'], 'onTabReselected': ['a'], 'onTabUnselected': ['c'],
    'onLoadCleared': ['g'], 'onLoadFailed': ['k'],
}


def fix_super_calls(text):
    for new, olds in SUPER_PAIRS.items():
        for m in list(re.finditer(r'\b' + new + r'\s*\([^;{]*\)\s*(?:throws[^{]*)?\{', text)):
            b = m.end() - 1
            depth = 0; e = b
            while e < len(text):
                if text[e] == '{': depth += 1
                elif text[e] == '}':
                    depth -= 1
                    if depth == 0: break
                e += 1
            body = text[b:e]
            body2 = body
            for old in olds:
                body2 = re.sub(r'\bsuper\.' + old + r'\(', 'super.' + new + '(', body2)
            if body2 != body:
                log['super call ->' + new] += 1
                text = text[:b] + body2 + text[e:]
    return text


def rename_overrides(text):
    text = fix_super_calls(text)
    for rx, new in OVERRIDES:
        text = _override(text, rx, new)
    for key, rules in OVERRIDES_IF.items():
        if key in text:
            for rx, new in rules:
                text = _override(text, rx, new)
    return fix_super_calls(text)


# ---------------------------------------------------------------- phase 3: members (javac-driven)
# location type (simple or Outer.Inner) -> { 'name(args)' or 'name' : real }
# args as javac prints them; '*' matches any.
MEMBERS = {}


def load_members():
    path = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'names-ui-members.json')
    if os.path.exists(path):
        MEMBERS.update(json.load(open(path)))


def member_lookup(loctype, kind, name, args, basename):
    tab = MEMBERS.get(loctype)
    if not tab:
        return None
    if kind == 'variable':
        keys = [name]
    else:
        ar = 0 if args.strip() == '' else len(split_args(args))
        keys = ['%s(%s)' % (name, args), '%s/%d' % (name, ar), '%s/*' % name]
    for k in keys:
        if k + '@' + basename in tab:
            return tab[k + '@' + basename]
    for k in keys:
        if k in tab:
            return tab[k]
    return None


def split_args(a):
    depth = 0; out = []; cur = ''
    for ch in a:
        if ch in '<([': depth += 1
        if ch in '>)]': depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur); cur = ''
        else:
            cur += ch
    out.append(cur)
    return out


RAW = re.compile(r'^(\S+?\.java):(\d+):(\d+): compiler\.err\.cant\.resolve\.location(?:\.args)?: kindname\.(\w+), (\w+), [^,]*, (.*), \(compiler\.misc\.location(\.1)?: kindname\.\w+, (.*)\)\s*$')


def run_javac():
    files = []
    for r, d, fs in os.walk(SRC):
        for f in fs:
            if f.endswith('.java'):
                files.append(os.path.join(r, f))
    # sources of replacements for unserved libraries (stubs/ at the repo root), and for a
    # one-off analysis any extra source dirs in NAMES_UI_EXTRA_SRC (':'-separated), are
    # compiled along so javac can type more receivers; only files under src/main/java are edited
    extra = [os.path.join(ROOT, 'stubs')] + [x for x in os.environ.get('NAMES_UI_EXTRA_SRC', '').split(':') if x]
    # aapt's R classes of the project's own packages, when a build made them, so that calls
    # with R.* arguments are attributed too
    for rdir in (os.path.join(ROOT, 'target/generated-sources/r'), '/work/main/target/generated-sources/r'):
        rs = [os.path.join(rdir, pk, 'R.java') for pk in ('com/quatalia/farmcloud', 'com/quatalia/farmerapps',
              'com/quatalia/koltipaylib', 'com/obnetix/sdk/main', 'com/peldavik/sdk')]
        rs = [r for r in rs if os.path.exists(r)]
        if rs:
            files.extend(rs)
            break
    for x in extra:
        for r, d, fs in os.walk(x):
            for f in fs:
                if f.endswith('.java'):
                    files.append(os.path.join(r, f))
    lst = '/tmp/names-ui-files.txt'
    open(lst, 'w').write('\n'.join(files) + '\n')
    out = '/tmp/names-ui-javac-out'
    os.makedirs(out, exist_ok=True)
    cp = open(CP_FILE).read().strip()
    p = subprocess.run(['javac', '-XDrawDiagnostics', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                        '-d', out, '--release', '17', '-cp', cp, '@' + lst], cwd=ROOT, capture_output=True, text=True)
    return p.stderr.split('\n'), files


def char_index(s, vcol):
    """javac columns expand tabs to multiples of 8; map back to an index in s."""
    v = 0
    for i, ch in enumerate(s):
        if v >= vcol:
            return i
        v = (v // 8 + 1) * 8 if ch == '\t' else v + 1
    return len(s)


def apply_member_errors(lines, files):
    byname = collections.defaultdict(list)
    for f in files:
        if f.startswith(SRC + os.sep):
            byname[os.path.basename(f)].append(f)
    cache = {}
    changed = 0
    edits = []
    for l in lines:
        m = RAW.match(l)
        if not m:
            continue
        f, line, col, kind, name, args, loc1, loc = m.groups()
        if kind not in ('method', 'variable'):
            continue
        t = loc.split(', ', 1)[1] if loc1 else loc.rsplit(', ', 1)[0]
        t = re.sub(r'<.*>', '', t).strip()
        new = member_lookup(t, kind, name, args.strip(), f)
        if new:
            edits.append((f, int(line), int(col) - 1, name, new, t))
    edits = sorted(set(edits), key=lambda e: (e[0], e[1], -e[2]))
    for f, line, col, name, new, t in edits:
        done = False
        for path in byname.get(f, []):
            if path not in cache:
                cache[path] = open(path).read().split('\n')
            ls = cache[path]
            if line > len(ls):
                continue
            s = ls[line - 1]
            k = char_index(s, col)
            if k < len(s) and s[k] == '.':
                k += 1
                while k < len(s) and s[k] in ' \t': k += 1
                if k >= len(s) and line < len(ls):
                    # dot at the end of the line: the name starts the next one
                    line += 1
                    s = ls[line - 1]
                    k = len(s) - len(s.lstrip())
            if s[k:k + len(name)] == name and not (k + len(name) < len(s) and (s[k + len(name)].isalnum() or s[k + len(name)] == '_')) \
                    and (k == 0 or not (s[k - 1].isalnum() or s[k - 1] == '_')):
                ls[line - 1] = s[:k] + new + s[k + len(name):]
                log['member %s.%s->%s' % (t.rsplit('.', 1)[-1], name, new)] += 1
                changed += 1
                done = True
                break
        if not done:
            log['member NOT APPLIED %s:%d %s.%s' % (f, line, t, name)] += 1
    for path, ls in cache.items():
        text = '\n'.join(ls)
        if open(path).read() != text:
            open(path, 'w').write(text)
    return changed


# ---------------------------------------------------------------- phase 4: declared receivers
# javac reports no missing member when an argument is itself erroneous (R.* before aapt runs,
# a missing project class...), so calls on variables/fields whose declared type is a library
# type in MEMBERS are also mended from the declarations in the same file.  A name declared
# with two different types in one file is skipped.
R8NAME = re.compile(r'^(?:[a-zA-Z]|[a-zA-Z][0-9])$')


def count_args(text, i):
    """text[i] == '(' ; return (arity, index after the closing paren)."""
    depth = 0; n = 0; nonblank = False; j = i
    instr = None
    while j < len(text):
        ch = text[j]
        if instr:
            if ch == '\\': j += 2; continue
            if ch == instr: instr = None
        elif ch in '"\'':
            instr = ch; nonblank = True
        elif ch in '([{':
            depth += 1
            if depth > 1: nonblank = True
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return (n + 1 if nonblank else 0), j + 1
        elif ch == ',' and depth == 1:
            n += 1
        elif not ch.isspace() and depth >= 1:
            nonblank = True
        j += 1
    return None, j


def strip_comments_mask(text):
    """Positions inside comments (to leave comments untouched)."""
    mask = bytearray(len(text))
    for m in re.finditer(r'//[^\n]*|/\*.*?\*/', text, re.S):
        for k in range(m.start(), m.end()):
            mask[k] = 1
    return mask


def rename_declared(text):
    imports = set(re.findall(r'^import\s+([\w.]+)\s*;', text, re.M))
    pkg = re.search(r'^package\s+([\w.]+)\s*;', text, re.M)
    bysimple = collections.defaultdict(list)
    for fq in MEMBERS:
        parts = fq.split('.')
        # Outer.Inner for nested types (first capitalised part onwards)
        k = next((i for i, x in enumerate(parts) if x[:1].isupper()), len(parts) - 1)
        bysimple['.'.join(parts[k:])].append(fq)
        bysimple[parts[-1]].append(fq)
    decls = collections.defaultdict(list)   # var -> [(pos, fq or None)]
    for m in re.finditer(r'(?<![\w.])((?:[a-z]\w*\.)+)?([A-Z]\w*(?:\.[A-Z]\w*)?)(?:<[^<>;(){}]*(?:<[^<>;(){}]*>)?[^<>;(){}]*>)?\s+(\w+)\s*(?=[=;,)])', text):
        qual, ty, var = m.groups()
        fq = None
        if qual:
            if qual + ty in MEMBERS:
                decls[var].append((m.start(), qual + ty))
            continue
        for cand in bysimple.get(ty, []):
            outer = cand.split('.' + ty.split('.')[0])[0] + '.' + ty.split('.')[0] if '.' in ty else cand
            if cand in imports or outer in imports or cand.endswith('.' + ty) and (outer in imports or (pkg and cand.startswith(pkg.group(1) + '.'))):
                fq = cand
                break
        decls[var].append((m.start(), fq))

    statics = {}
    for imp in imports:
        if imp in MEMBERS:
            statics[imp.rsplit('.', 1)[1]] = imp

    def type_at(var, p):
        ds = decls.get(var)
        if not ds:
            return statics.get(var)
        before = [fq for q, fq in ds if q < p]
        if before:
            return before[-1]
        kinds = set(fq for q, fq in ds)
        return ds[0][1] if len(kinds) == 1 else None
    mask = strip_comments_mask(text)
    edits = []   # (start, end, new)

    def follow(fq, name, end_args):
        """Continue down a call chain: receiver fq, real method name just applied."""
        k = end_args
        while True:
            rt = return_type(fq, name)
            if not rt or rt not in MEMBERS and rt not in JAVAP_KNOWN:
                return
            m2 = re.match(r'\s*\.\s*(\w+)(\s*)\(', text[k:])
            if not m2:
                return
            nm = m2.group(1)
            s2 = k + m2.start(1)
            ar, after = count_args(text, k + m2.end() - 1)
            if ar is None:
                return
            new2 = None
            if R8NAME.match(nm) and not mask[s2]:
                new2 = member_lookup(rt, 'method', nm, ','.join(['x'] * ar) if ar else '', '')
                if new2:
                    edits.append((s2, s2 + len(nm), new2))
                    log['chain %s.%s->%s' % (rt.rsplit('.', 1)[-1], nm, new2)] += 1
            fq, name, k = rt, (new2 or nm), after

    for m in re.finditer(r'(?<![\w])(\w+)(\s*\.\s*)(\w+)(\s*)\(', text):
        var, dot, name, sp = m.groups()
        if mask[m.start()]:
            continue
        fq = type_at(var, m.start())
        if not fq:
            continue
        ar, after = count_args(text, m.end() - 1)
        if ar is None:
            continue
        new = None
        if R8NAME.match(name):
            new = member_lookup(fq, 'method', name, ','.join(['x'] * ar) if ar else '', '')
            if new:
                edits.append((m.start(3), m.end(3), new))
                log['declared %s.%s->%s' % (fq.rsplit('.', 1)[-1], name, new)] += 1
        follow(fq, new or name, after)
    out = []
    pos = 0
    for a, b, new in sorted(set(edits)):
        if a < pos:
            continue
        out.append(text[pos:a]); out.append(new); pos = b
    out.append(text[pos:])
    return ''.join(out)


JAVAP_KNOWN = set()
_RT = {}


def _javap_methods(fq):
    """{name: [return type fq]} of fq and its superclasses (real names), via javap."""
    if fq in _RT:
        return _RT[fq]
    res = collections.defaultdict(set)
    _RT[fq] = res
    cp = open(CP_FILE).read().strip()
    parts = fq.split('.')
    text = None
    for i in range(len(parts), 0, -1):
        if not parts[i - 1][:1].isupper() and i < len(parts):
            break
        cand = '.'.join(parts[:i]) + ''.join('$' + x for x in parts[i:])
        p = subprocess.run(['javap', '-cp', cp, cand], capture_output=True, text=True)
        if p.returncode == 0:
            text = p.stdout
            break
    if not text:
        return res
    tvars = set()
    hdr = re.search(r'(?:class|interface)\s+[\w.$]+(<[^{]*?>)?\s*(?:extends\s+([\w.$]+))?', text)
    if hdr and hdr.group(1):
        tvars = set(re.findall(r'[<,]\s*(\w+)(?:\s+extends|\s*[,>])', hdr.group(1)))
    for line in text.split('\n'):
        m = re.match(r'\s*(?:public|protected)\s+(?:static\s+)?(?:final\s+)?(?:abstract\s+)?(?:<.*?>\s+)?([\w.$]+)(?:<.*>)?(?:\[\])?\s+(\w+)\(', line)
        if m:
            rt, name = m.groups()
            rt = rt.replace('$', '.')
            if rt in tvars or re.match(r'^[A-Z]$', rt):
                rt = 'SELF'
            res[name].add(rt)
    if hdr and hdr.group(2) and hdr.group(2) not in ('java.lang.Object',):
        sup = hdr.group(2).replace('$', '.')
        for k, v in _javap_methods(sup).items():
            res[k] |= v
    return res


def return_type(fq, name):
    rts = _javap_methods(fq).get(name)
    if not rts or len(rts) != 1:
        return None
    rt = next(iter(rts))
    return fq if rt == 'SELF' else rt


# Kotlin (kotlinc is not run here): receiver-precise rules.  supportActionBar is the
# AppCompatActivity property (ActionBar); the BottomSheetBehavior receivers are the values
# named in those files.
KT_RULES = [
    (r'(supportActionBar\?\.)k\(\)', r'\1hide()'),
    (r'(supportActionBar\?\.)H\(\)', r'\1show()'),
]
KT_FILE_RULES = [
    ('CustomBottomSheetFragment.kt', r'(BottomSheetBehavior\.from<View>\(\s*bottomSheet\.parent as View,\s*\)\.apply \{ )b0\(', r'\1setPeekHeight('),
    ('CustomBottomSheetFragment.kt', r'(\bbehavior\.)b0\(', r'\1setPeekHeight('),
    ('QrisInquiryErrorBottomsheet.kt', r'(\(bottomSheetDialog as BottomSheetDialog\)\.behavior\s*\n\s*behavior\.)f0\(', r'\1setState('),
]


def main():
    load_members()
    n_files = 0
    for r, d, fs in os.walk(SRC):
        for f in fs:
            if not (f.endswith('.java') or f.endswith('.kt')):
                continue
            path = os.path.join(r, f)
            text = open(path).read()
            new = rename_classes(text, f.endswith('.kt'))
            new = rename_stub_members(path, new)
            if f.endswith('.java'):
                new = rename_overrides(new)
                new = rename_actionbar(new)
                new = rename_declared(new)
            else:
                for rx, rep in KT_RULES:
                    new, n = re.subn(rx, rep, new)
                    log['kt ' + rep] += n
                for fn, rx, rep in KT_FILE_RULES:
                    if f == fn:
                        new, n = re.subn(rx, rep, new)
                        log['kt %s %s' % (fn, rep)] += n
            if new != text:
                open(path, 'w').write(new)
                n_files += 1
    print('phase 1/2: files changed', n_files)
    if USE_JAVAC and MEMBERS:
        for it in range(10):
            lines, files = run_javac()
            c = apply_member_errors(lines, files)
            print('phase 3 pass', it + 1, 'members renamed', c)
            if not c:
                break
    for k, v in sorted(log.items()):
        if v:
            print('%6d  %s' % (v, k))


if __name__ == '__main__':
    main()
