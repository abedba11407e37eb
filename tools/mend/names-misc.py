#!/usr/bin/env python3
"""names-misc: mend the shrinker's short names of the "other" served libraries in place.

Libraries: androidx.fragment (FragmentManager / FragmentTransaction), androidx.activity (ActivityResult,
ActivityResultLauncher), androidx.collection (LongSparseArray), androidx.recyclerview SortedList,
androidx.viewpager PagerAdapter overrides, OkHttp 4 (OkHttpClient.Builder, Request, Request.Builder,
Response.Builder, HttpUrl, MediaType, HttpLoggingInterceptor), Timber, Sentry (SentryLogcatAdapter,
SentryFileOutputStream.Factory), AWS Cognito / cognitoauth / S3, RootBeer, libphonenumber,
commons-lang3 / commons-text, Shimmer, android-pdf-viewer, android-device-names.
(Gson, Dagger, Rx, AppCompat, Material, Glide, Maps, RecyclerView/ViewPager members ... belong to
names-core.py and names-ui.py and are not touched here.)

Re-runnable and idempotent.  Run from the repository root (or pass it as argv[1]):
    python3 tools/mend/names-misc.py [REPO] [--no-javac] [--r-dir DIR | --r-java PATH/R.java]
(--r-dir: a copy of target/generated-sources/r; default: REPO's, else /work/main's)

Phase T  re-apply the recorded edits (names-misc-edits.json beside this script): each entry is
         (file, line text before, line text after); a line whose text is exactly "before" is
         replaced by "after".  Lines already mended, or changed since, are left alone.
Phase O  project overrides of library methods under their short name, by declaration pattern
         (PagerAdapter.d(ViewGroup, int, Object) = destroyItem) and their super calls.
Phase J  javac over all .java files (src/main/java, stubs, and the aapt R.java when found so that
         calls with R.* arguments are attributed); every "cannot find symbol" whose location type is
         one of the library types below, with a member in its table, is renamed at the exact
         line:column javac reports (so the receiver's static type is the library type), and the
         edit is added to the table.  Repeats until nothing changes (a mended call lets javac type
         the next one in its chain).
Phase V  calls javac still can't attribute (an argument's class is missing): a variable declared
         with one of the library types in the same file (and with nothing else there) takes the
         same table, by name and argument count.

Two shrink mappings of androidx.fragment are in the tree.  Mapping "B" (FragmentManager.j() =
beginTransaction, FragmentTransaction.g/i/s/y) is recognised per file from the names javac reports;
every other file uses mapping "A" (q() / h/j/t/u/A).  Both were read off the library's methods in
the order R8 names them (alphabetical): e.g. A: h addToBackStack, i attach, j commit,
k commitAllowingStateLoss, ..., t replace(int,Fragment), u replace(int,Fragment,String), A setTransition.
"""
import collections, json, os, re, subprocess, sys, tempfile

ARGS = [a for a in sys.argv[1:]]
_OPTV = {ARGS[i + 1] for i, a in enumerate(ARGS[:-1]) if a in ('--r-dir', '--r-java', '--table')}
ROOT = os.path.abspath(next((a for a in ARGS if not a.startswith('--') and a not in _OPTV), '.'))
SRC = os.path.join(ROOT, 'src/main/java')
STUBS = os.path.join(ROOT, 'stubs')
USE_JAVAC = '--no-javac' not in ARGS
CP_FILE = '/work/cache/cp.txt'
HERE = os.path.dirname(os.path.abspath(__file__))
TABLE = ARGS[ARGS.index('--table') + 1] if '--table' in ARGS else os.path.join(HERE, 'names-misc-edits.json')
# aapt's R classes of the project's own packages (so that calls with R.* arguments are attributed)
R_PACKAGES = ('com/quatalia/farmcloud', 'com/quatalia/farmerapps', 'com/quatalia/koltipaylib',
              'com/obnetix/sdk/main', 'com/peldavik/sdk')
R_JAVAS = []
if '--r-java' in ARGS:
    R_JAVAS = [ARGS[ARGS.index('--r-java') + 1]]
else:
    rdir = ARGS[ARGS.index('--r-dir') + 1] if '--r-dir' in ARGS else None
    for cand in ([rdir] if rdir else []) + [os.path.join(ROOT, 'target/generated-sources/r'),
                                            '/work/main/target/generated-sources/r']:
        found = [os.path.join(cand, pk, 'R.java') for pk in R_PACKAGES
                 if os.path.exists(os.path.join(cand, pk, 'R.java'))]
        if found:
            R_JAVAS = found
            break

log = collections.Counter()

# ------------------------------------------------------------------------------------------------
# Members: location type (as javac prints it) -> {'name/arity': real}.  '*' arity: any.
# Each was confirmed from the use (arguments, result, the calls around it, twins of the same code
# that use the real name) against the real API (javap on the jars / AAR classes in the class path).
FRAG_A = {
    'androidx.fragment.app.FragmentManager': {
        'q/0': 'beginTransaction', 'h1/0': 'popBackStack', 'j1/2': 'popBackStack',
        's0/0': 'getBackStackEntryCount', 'z0/0': 'getFragments', 'j0/1': 'findFragmentById',
        # not a shrunk name but no such constant either: the int flag that popBackStack takes
        'BACK_STACK_INCLUSIVE': 'POP_BACK_STACK_INCLUSIVE',
    },
    'androidx.fragment.app.FragmentTransaction': {
        'h/1': 'addToBackStack', 'j/0': 'commit', 't/2': 'replace', 'u/3': 'replace', 'A/1': 'setTransition',
    },
}
FRAG_B = {
    'androidx.fragment.app.FragmentManager': {
        'j/0': 'beginTransaction', 'G0/2': 'popBackStack', 'j0/1': 'findFragmentById',
        'BACK_STACK_INCLUSIVE': 'POP_BACK_STACK_INCLUSIVE',
    },
    'androidx.fragment.app.FragmentTransaction': {
        'g/1': 'addToBackStack', 'i/0': 'commit', 'j/0': 'commitAllowingStateLoss', 's/2': 'replace',
        'y/1': 'setTransition',
    },
}
# names only mapping B uses (a file with one of them is a "B" file)
FRAG_B_MARKERS = {('androidx.fragment.app.FragmentManager', 'j/0'), ('androidx.fragment.app.FragmentManager', 'G0/2'),
                  ('androidx.fragment.app.FragmentTransaction', 'i/0'), ('androidx.fragment.app.FragmentTransaction', 'g/1'),
                  ('androidx.fragment.app.FragmentTransaction', 's/2'), ('androidx.fragment.app.FragmentTransaction', 'y/1')}

MEMBERS = {
    # androidx.activity: ActivityResult a/b next to RESULT_OK and getStringExtra
    'androidx.activity.result.ActivityResult': {'a/0': 'getData', 'b/0': 'getResultCode'},
    'androidx.activity.result.ActivityResultLauncher': {'a/1': 'launch'},
    # androidx.collection: the component cache (get with default null, put, remove)
    'androidx.collection.LongSparseArray': {'i/2': 'get', 'o/2': 'put', 'r/1': 'remove'},
    # androidx.recyclerview: add when indexOf is -1, else updateItemAt; f(position) in onBind = get
    'androidx.recyclerview.widget.SortedList': {'a/1': 'add', 'l/2': 'updateItemAt', 'f/1': 'get'},
    # OkHttp 4.9.3 (twins in CloudService/FarmRetailService use the real names)
    'okhttp3.OkHttpClient.Builder': {
        'a/1': 'addInterceptor', 'b/1': 'addNetworkInterceptor', 'd/0': 'build', 'g/2': 'connectTimeout',
        'P/0': 'networkInterceptors', 'Q/2': 'readTimeout', 'R/1': 'retryOnConnectionFailure',
        'S/2': 'sslSocketFactory', 'T/2': 'writeTimeout'},
    # h(postBody) after method("POST", emptyBody)
    'okhttp3.Request.Builder': {'a/2': 'addHeader', 'b/0': 'build', 'e/2': 'header', 'h/1': 'post',
                                'i/1': 'removeHeader', 'k/1': 'url'},
    'okhttp3.Interceptor.Chain': {'a/1': 'proceed'},
    'okhttp3.Request': {'d/1': 'header', 'h/0': 'method', 'i/0': 'newBuilder', 'k/0': 'url'},
    'okhttp3.Response.Builder': {'j/2': 'header'},
    'okhttp3.HttpUrl': {'j/0': 'host'},
    'okhttp3.MediaType': {'h/1': 'parse'},
    'okhttp3.logging.HttpLoggingInterceptor': {'c/1': 'setLevel'},
    # Timber 4.7.1: the only call the app makes, a formatted log line
    'timber.log.Timber': {'a/*': 'd'},
    # Sentry: d/e are the real Log-style names; f(tag, msg) is the next level, i
    'io.sentry.android.core.SentryLogcatAdapter': {'f/2': 'i'},
    'io.sentry.instrumentation.file.SentryFileOutputStream.Factory': {'a/2': 'create'},
    # AWS Cognito (R8 named the continuation hierarchy in one alphabetical run:
    # a-d access$, e continueTask, f getChallengeName, ..., j getCurrentUserAttributes,
    # k getRequiredAttributes, ..., o setUserAttribute)
    'com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation': {
        'e/0': 'continueTask', 'f/0': 'getChallengeName', 'j/0': 'getCurrentUserAttributes',
        'k/0': 'getRequiredAttributes', 'n/1': 'setPassword', 'o/2': 'setUserAttribute'},
    'com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation': {
        'e/0': 'continueTask', 'f/0': 'getChallengeName'},
    'com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation': {
        'f/0': 'continueTask', 'g/1': 'setAuthenticationDetails'},
    'com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails': {'a/0': 'getAttributes'},
    'com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes': {'b/0': 'getAttributes'},
    # AuthUserSession: getAccessToken a, getIdToken b, getRefreshToken c, getUsername d
    'com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession': {'b/0': 'getIdToken', 'd/0': 'getUsername'},
    'com.amazonaws.mobileconnectors.cognitoauth.tokens.IdToken': {'b/0': 'getJWTToken'},
    'com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver': {'e/1': 'setTransferListener'},
    # RootBeer: the root check stays in force
    'com.scottyab.rootbeer.RootBeer': {'o/0': 'isRooted'},
    # libphonenumber: parse(number, "ID"); country code == 62; national number
    'io.michaelrocks.libphonenumber.android.PhoneNumberUtil': {'X/2': 'parse'},
    'io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber': {'d/0': 'getCountryCode', 'g/0': 'getNationalNumber'},
    # commons-lang3: the farmerapps twin of the filter sheet uses isEmptyText; replace(gross, "Ton", "")
    'org.apache.commons.lang3.StringUtils': {'c/1': 'isEmpty', 'f/3': 'replace'},
    # commons-text: the raw HTML read is escaped, the caller unescapes it ("unescapedHtmlResource")
    'org.apache.commons.text.StringEscapeUtils': {'a/1': 'escapeHtml4', 'b/1': 'unescapeHtml4'},
    # Shimmer: c() when loading starts, d() when it ends
    'com.facebook.shimmer.ShimmerFrameLayout': {'c/0': 'startShimmer', 'd/0': 'stopShimmer'},
    # android-pdf-viewer: the chain after fromFile(..) ends in load()
    'com.github.barteksc.pdfviewer.PDFView.Configurator': {'f/0': 'load'},
    # android-device-names: the consumer name shown after the manufacturer
    'com.jaredrummler.android.device.DeviceName.DeviceInfo': {'b': 'marketName'},
}

# ------------------------------------------------------------------------------------------------
# Kotlin files (javac does not see them; kotlinc reports "unresolved reference" without the receiver):
# per file, line rules that match only the library call, checked by reading each file.
_OKB = [  # OkHttpClient.Builder() chains, one call a line (same shrink mapping as the Java services;
          # c(accessTokenAuthenticator) sits between addNetworkInterceptor b and build d: authenticator)
    (r'^(\s+\.)a(\()', r'\1addInterceptor\2'), (r'^(\s+\.)c(\(accessTokenAuthenticator\))', r'\1authenticator\2'),
    (r'^(\s+\.)g(\(\d+, TimeUnit\.)', r'\1connectTimeout\2'), (r'^(\s+\.)Q(\(\d+, TimeUnit\.)', r'\1readTimeout\2'),
    (r'^(\s+\.)T(\(\d+, TimeUnit\.)', r'\1writeTimeout\2'),
]
KT_RULES = {
    'src/main/java/com/obnetix/sdk/main/di/OkHttpClientHelper.kt': _OKB,
    # Request.Builder after newBuilder(): a = addHeader, e = header
    'src/main/java/com/obnetix/sdk/main/di/AuthInterceptor.kt': [(r'^(\s+\.)a(\("Authorization", )', r'\1addHeader\2')],
    'src/main/java/com/obnetix/sdk/main/di/TestAuthInterceptor.kt': [(r'^(\s+\.)a(\("Authorization", )', r'\1addHeader\2')],
    'src/main/java/token/authenticator/TokenAuthenticator.kt': [(r'^(\s+\.)e(\()$', r'\1header\2')],
    # FragmentTransaction mapping A: k = commitAllowingStateLoss
    'src/main/java/com/obnetix/sdk/main/feature/pinscreen/presentation/fragment/VerifyCurrentPinChangeFragment.kt':
        [(r'(beginTransaction\(\)\.add\(dialog, tag\)\.)k(\(\))', r'\1commitAllowingStateLoss\2')],
}


def phase_k(tab):
    for f, rules in KT_RULES.items():
        path = os.path.join(ROOT, f)
        if not os.path.exists(path):
            log['kt: file gone ' + f] += 1
            continue
        text = read(path)
        lines = text.split('\n')
        for i, l in enumerate(lines):
            for rx, rep in rules:
                l2, n = re.subn(rx, rep, l)
                if n:
                    log['kt %s' % os.path.basename(f)] += n
                    l = l2
            lines[i] = l
        new = '\n'.join(lines)
        if new != text:
            write(path, new)


# Members inherited by project classes: (library superclass fqn) -> table.  Used when javac's location
# type is a project class whose source says `extends <simple name>` and imports that fqn.
_DIALOG_FRAGMENT = {'K2/1': 'setCancelable', 'O2/2': 'show'}
SUPER_MEMBERS = {
    # PagerAdapter in R8's order: d destroyItem(ViewGroup, int, Object), e/f finishUpdate, g getCount
    'androidx.viewpager.widget.PagerAdapter': {'g/0': 'getCount'},
    # DialogFragment in R8's order (Fragment's names run on into it): K2 setCancelable,
    # L2 setShowsDialog, M2 setStyle, N2 setupDialog, O2 show(FragmentManager, String)
    'androidx.fragment.app.DialogFragment': _DIALOG_FRAGMENT,
    'androidx.appcompat.app.AppCompatDialogFragment': _DIALOG_FRAGMENT,
    'com.google.android.material.bottomsheet.BottomSheetDialogFragment': _DIALOG_FRAGMENT,
}

# ------------------------------------------------------------------------------------------------
# Comments that name a mended member by its short name (file, old line, new line); re-applied by text.
MANUAL = [
    ('src/main/java/com/quatalia/farmerapps/data/model/Transaction.java',
     '            // Gross, Nett and VolumeCutting go through StringUtils.f with "Ton" and "" before',
     '            // Gross, Nett and VolumeCutting go through StringUtils.replace with "Ton" and "" before'),
    ('src/main/java/com/quatalia/koltipaylib/ui/my_wallet/merchant_my_wallet/KpMerchantTermsAndConditionHcActivity.java',
     '        // The text goes through StringEscapeUtils.a and then .b before it is loaded as UTF-8 HTML.',
     '        // The text goes through StringEscapeUtils.escapeHtml4 and then .unescapeHtml4 before it is loaded as UTF-8 HTML.'),
    ('src/main/java/com/quatalia/koltipaylib/ui/ppob_v2/pln/KpPpobPlnStatusPayment.java',
     '     * Passes only the parent status code, tagged "ActionBottomDialog", to SentryLogcatAdapter.f.',
     '     * Passes only the parent status code, tagged "ActionBottomDialog", to SentryLogcatAdapter.i.'),
    ('src/main/java/com/quatalia/koltipaylib/ui/registration/member_activation/KpMemberRegistrationNewActivity.java',
     '     * registration title before h1(), and 2 only calls h1().',
     '     * registration title before popBackStack(), and 2 only calls popBackStack().'),
    ('src/main/java/com/quatalia/koltipaylib/ui/registration/merchant_activation/KpMerchantRegistrationNewActivity.java',
     '        // When s0() is 0 on the fragment manager, back leaves registration for the launch class',
     '        // When getBackStackEntryCount() is 0, back leaves registration for the launch class'),
    ('src/main/java/com/quatalia/koltipaylib/ui/registration/merchant_activation/KpMerchantRegistrationNewActivity.java',
     '        // and finishes. Otherwise it calls h1() and stays.',
     '        // and finishes. Otherwise it calls popBackStack() and stays.'),
    ('src/main/java/com/quatalia/farmerapps/data/remote/CentralService.java',
     '            // Both tests must hold for the next line to run. The h() value must equal "post" or',
     '            // Both tests must hold for the next line to run. The method() value must equal "post" or'),
    ('src/main/java/com/quatalia/koltipaylib/util/KpServiceGenerator.java',
     '     * Accept is set on every request. Content-Type is added only when h() equals "post" or "put",',
     '     * Accept is set on every request. Content-Type is added only when method() equals "post" or "put",'),
]

# ------------------------------------------------------------------------------------------------
P = r'(?:final\s+)?(?:@[\w.]+\s+)*'
OVERRIDES_IF = {
    'extends PagerAdapter': [
        (r'(\bvoid\s+)d(\s*\(\s*' + P + r'ViewGroup\s+\w+\s*,\s*' + P + r'int\s+\w+\s*,\s*' + P + r'Object\s+\w+\s*\))', 'destroyItem', ['d']),
    ],
}


def rel(path):
    return os.path.relpath(path, ROOT)


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def load_table():
    if os.path.exists(TABLE):
        with open(TABLE) as f:
            return json.load(f)
    return {'edits': [], 'fragment_b_files': []}


def save_table(tab):
    with open(TABLE, 'w') as f:
        json.dump(tab, f, indent=1, ensure_ascii=False)
        f.write('\n')


# ------------------------------------------------------------------------------------------------ T
def phase_t(tab):
    byfile = collections.defaultdict(list)
    for f, old, new in MANUAL:
        byfile[f].append({'file': f, 'old': old, 'new': new})
    for e in tab['edits']:
        byfile[e['file']].append(e)
    for f, edits in byfile.items():
        path = os.path.join(ROOT, f)
        if not os.path.exists(path):
            log['table: file gone ' + f] += 1
            continue
        text = read(path)
        lines = text.split('\n')
        changed = False
        for e in edits:
            for i, l in enumerate(lines):
                if l == e['old']:
                    lines[i] = e['new']
                    changed = True
                    log['table re-applied'] += 1
        if changed:
            write(path, '\n'.join(lines))


# ------------------------------------------------------------------------------------------------ O
def block_end(text, b):
    depth = 0
    e = b
    while e < len(text):
        if text[e] == '{':
            depth += 1
        elif text[e] == '}':
            depth -= 1
            if depth == 0:
                break
        e += 1
    return e


def phase_o(tab):
    for base in (SRC, STUBS):
        for r, d, fs in os.walk(base):
            for fn in fs:
                if not fn.endswith('.java'):
                    continue
                path = os.path.join(r, fn)
                text = read(path)
                orig = text
                for key, rules in OVERRIDES_IF.items():
                    if key not in text:
                        continue
                    for rx, new, olds in rules:
                        m = re.search(rx, text)
                        while m:
                            text = text[:m.start()] + m.group(1) + new + m.group(2) + text[m.end():]
                            log['override -> ' + new] += 1
                            m = re.search(rx, text)
                        # super calls inside the renamed override
                        for mm in list(re.finditer(r'\b' + new + r'\s*\([^;{]*\)\s*\{', text)):
                            b = mm.end() - 1
                            e = block_end(text, b)
                            body = text[b:e]
                            body2 = body
                            for old in olds:
                                body2 = re.sub(r'\bsuper\.' + old + r'\(', 'super.' + new + '(', body2)
                            if body2 != body:
                                text = text[:b] + body2 + text[e:]
                                log['override super -> ' + new] += 1
                if text != orig:
                    record_diff(tab, path, orig, text)
                    write(path, text)


def record_diff(tab, path, before, after):
    a = before.split('\n')
    b = after.split('\n')
    if len(a) != len(b):
        return
    for x, y in zip(a, b):
        if x != y:
            add_edit(tab, rel(path), x, y)


def add_edit(tab, f, old, new):
    for e in tab['edits']:
        if e['file'] == f and e['old'] == old and e['new'] == new:
            return
    tab['edits'].append({'file': f, 'old': old, 'new': new})


# ------------------------------------------------------------------------------------------------ J
RAW = re.compile(r'^(\S+?\.java):(\d+):(\d+): compiler\.err\.cant\.resolve\.location(?:\.args)?: kindname\.(\w+), (\w+), [^,]*, (.*), \(compiler\.misc\.location(\.1)?: kindname\.\w+, (.*)\)\s*$')


def java_files():
    files = []
    for base in (SRC, STUBS):
        for r, d, fs in os.walk(base):
            for f in fs:
                if f.endswith('.java'):
                    files.append(os.path.join(r, f))
    return files


def run_javac(files):
    out = tempfile.mkdtemp(prefix='names-misc-javac-')
    lst = os.path.join(out, 'files.txt')
    extra = [r for r in R_JAVAS if os.path.exists(r)]
    with open(lst, 'w') as f:
        f.write('\n'.join(files + extra) + '\n')
    cp = open(CP_FILE).read().strip()
    p = subprocess.run(['javac', '-XDrawDiagnostics', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000',
                        '-implicit:none', '-d', os.path.join(out, 'classes'), '--release', '17', '-cp', cp, '@' + lst],
                       cwd=ROOT, capture_output=True, text=True)
    subprocess.run(['rm', '-rf', out])
    return p.stderr.split('\n')


def split_args(a):
    depth = 0
    out = []
    cur = ''
    for ch in a:
        if ch in '<([':
            depth += 1
        if ch in '>)]':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += ch
    out.append(cur)
    return out


def char_index(s, vcol):
    """javac columns expand tabs to multiples of 8; map back to an index in s."""
    v = 0
    for i, ch in enumerate(s):
        if v >= vcol:
            return i
        v = (v // 8 + 1) * 8 if ch == '\t' else v + 1
    return len(s)


def parse_errors(lines):
    errs = []
    for l in lines:
        m = RAW.match(l)
        if not m:
            continue
        f, line, col, kind, name, args, loc1, loc = m.groups()
        if kind not in ('method', 'variable'):
            continue
        t = loc.split(', ', 1)[1] if loc1 else loc.rsplit(', ', 1)[0]
        t = re.sub(r'<.*>', '', t).strip()
        t = re.sub(r'^@\S+\s+', '', t)     # type annotations javac prints before the type
        if kind == 'method':
            ar = 0 if args.strip() == '' else len(split_args(args))
            key = '%s/%d' % (name, ar)
        else:
            key = name
        errs.append((f, int(line), int(col) - 1, name, key, t))
    return errs


_SUPER_CACHE = {}


def super_table(t):
    """The SUPER_MEMBERS table for project class t (from its own source), or None."""
    if t in _SUPER_CACHE:
        return _SUPER_CACHE[t]
    res = None
    parts = t.split('.')
    for i in range(len(parts), 0, -1):
        for base in (SRC, STUBS):
            path = os.path.join(base, *parts[:i]) + '.java'
            if os.path.exists(path):
                text = read(path)
                inner = parts[-1]
                m = re.search(r'\bclass\s+' + re.escape(inner) + r'\b(?:<[^>{]*>)?\s+extends\s+([\w.]+)', text)
                if m:
                    sup = m.group(1)
                    for fqn, tb in SUPER_MEMBERS.items():
                        simple = fqn.rsplit('.', 1)[1]
                        if sup == fqn or (sup == simple and re.search(r'^import\s+' + re.escape(fqn) + r'\s*;', text, re.M)):
                            res = tb
                break
        else:
            continue
        break
    _SUPER_CACHE[t] = res
    return res


def lookup(t, key, name, bfile):
    tabs = []
    st = super_table(t) if t not in MEMBERS and t not in FRAG_A else None
    if st:
        tabs.append(st)
    if t in FRAG_A:
        tabs.append((FRAG_B if bfile else FRAG_A)[t])
    if t in MEMBERS:
        tabs.append(MEMBERS[t])
    for tb in tabs:
        if key in tb:
            return tb[key]
        if '/' in key and name + '/*' in tb:
            return tb[name + '/*']
    return None


def phase_j(tab):
    files = java_files()
    byname = collections.defaultdict(list)
    for f in files:
        byname[os.path.basename(f)].append(f)
    bfiles = set(tab.get('fragment_b_files', []))
    for rnd in range(1, 9):
        errs = parse_errors(run_javac(files))
        # which files use fragment mapping B
        for f, line, col, name, key, t in errs:
            if (t, key) in FRAG_B_MARKERS:
                for p in byname.get(f, []):
                    bfiles.add(rel(p))
        tab['fragment_b_files'] = sorted(bfiles)
        cache = {}
        edits = []
        for f, line, col, name, key, t in errs:
            for path in byname.get(f, []):
                new = lookup(t, key, name, rel(path) in bfiles)
                if new:
                    edits.append((path, line, col, name, new, t))
        edits = sorted(set(edits), key=lambda e: (e[0], e[1], -e[2]))
        changed = 0
        originals = {}
        for path, line, col, name, new, t in edits:
            if path not in cache:
                cache[path] = read(path).split('\n')
            ls = cache[path]
            if line > len(ls):
                continue
            s = ls[line - 1]
            k = char_index(s, col)
            if k < len(s) and s[k] == '.':
                k += 1
                while k < len(s) and s[k] in ' \t':
                    k += 1
            if s[k:k + len(name)] != name or (k + len(name) < len(s) and re.match(r'[\w$]', s[k + len(name)])):
                # javac may point at the start of a qualified expression; find `.name` after col
                m = re.compile(r'\.\s*(' + re.escape(name) + r')(?![\w$])').search(s, char_index(s, col))
                if not m:
                    log['miss %s.%s' % (t, name)] += 1
                    continue
                k = m.start(1)
            originals.setdefault((path, line), s)
            ls[line - 1] = s[:k] + new + s[k + len(name):]
            changed += 1
            log['%s.%s -> %s' % (t.rsplit('.', 1)[-1] if '.' in t else t, name, new)] += 1
        for path, ls in cache.items():
            write(path, '\n'.join(ls))
        for (path, line), old in originals.items():
            add_edit(tab, rel(path), old, cache[path][line - 1])
        save_table(tab)
        print('round %d: %d renames' % (rnd, changed), file=sys.stderr)
        if not changed:
            break


# ------------------------------------------------------------------------------------------------ V
# Calls javac can't attribute (an argument's class is still missing): a local, field or parameter
# declared with one of the library types above (the file imports it), never declared with another
# type there, gets the same table javac's pass uses (fragment mapping A or B of the file), by
# name and argument count.
def count_args(text, i):
    """text[i] == '(' ; the number of top-level arguments of the call."""
    depth = 0
    n = 0
    nonempty = False
    j = i
    while j < len(text):
        ch = text[j]
        if ch in '([{':
            depth += 1
            if depth > 1:
                nonempty = True
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return n + 1 if nonempty else 0
        elif ch == '"':
            nonempty = True
            j += 1
            while j < len(text) and text[j] != '"':
                j += 2 if text[j] == '\\' else 1
        elif ch == ',' and depth == 1:
            n += 1
        elif not ch.isspace() and depth == 1:
            nonempty = True
        j += 1
    return -1


def close_paren(text, i):
    """text[i] == '(' ; the index of its matching ')'."""
    depth = 0
    j = i
    while j < len(text):
        ch = text[j]
        if ch == '(':
            depth += 1
        elif ch == ')':
            depth -= 1
            if depth == 0:
                return j
        elif ch == '"':
            j += 1
            while j < len(text) and text[j] != '"':
                j += 2 if text[j] == '\\' else 1
        j += 1
    return len(text) - 1


# builder methods that return the builder itself, so a chain keeps its receiver type
CHAIN_SAME = {
    'okhttp3.OkHttpClient.Builder': {'addInterceptor', 'addNetworkInterceptor', 'authenticator', 'cache',
                                     'certificatePinner', 'connectTimeout', 'readTimeout', 'writeTimeout',
                                     'retryOnConnectionFailure', 'sslSocketFactory', 'followRedirects'},
    'okhttp3.Request.Builder': {'addHeader', 'header', 'removeHeader', 'url', 'post', 'put', 'method', 'get'},
    'androidx.fragment.app.FragmentTransaction': {'add', 'replace', 'remove', 'addToBackStack', 'setTransition',
                                                  'setCustomAnimations', 'hide', 'show'},
}


CHAIN_ROOTS = [
    (r'\bnew\s+OkHttpClient\s*\.\s*Builder\s*\(\s*\)', 'okhttp3.OkHttpClient.Builder'),
    (r'\bnew\s+Request\s*\.\s*Builder\s*\(\s*\)', 'okhttp3.Request.Builder'),
    (r'\.\s*beginTransaction\s*\(\s*\)', 'androidx.fragment.app.FragmentTransaction'),
]


def _decl(fqn):
    parts = fqn.split('.')
    i = next(k for k, x in enumerate(parts) if x[:1].isupper())
    return '.'.join(parts[:i]), parts[i], '.'.join(parts[i:])


def phase_v(tab):
    bfiles = set(tab.get('fragment_b_files', []))
    types = list(FRAG_A) + [t for t in MEMBERS if t not in FRAG_A]
    for r, d, fs in os.walk(SRC):
        for fn in fs:
            if not fn.endswith('.java'):
                continue
            path = os.path.join(r, fn)
            text = read(path)
            orig = text
            for fqn in types:
                pkg, outer, decl = _decl(fqn)
                if not re.search(r'^import\s+' + re.escape(pkg) + r'\.(?:' + re.escape(outer) + r'|\*)\s*;', text, re.M):
                    continue
                table = dict(MEMBERS.get(fqn, {}))
                if fqn in FRAG_A:
                    table.update((FRAG_B if rel(path) in bfiles else FRAG_A)[fqn])
                dre = r'(?<![\w.])' + re.escape(decl).replace(r'\.', r'\s*\.\s*') + r'(?:<[^<>;()]*>)?\s+(\w+)\s*[=;,)]'
                for v in set(re.findall(dre, text)):
                    # every declaration of the name in the file, in order; a call takes the type of
                    # the nearest declaration before it
                    decls = [(m.start(), re.sub(r'\s+', '', m.group(1))) for m in
                             re.finditer(r'(?<![\w.])([A-Z][\w]*(?:\s*\.\s*[A-Z]\w*)*)(?:<[^<>;()]*>)?\s+' + v + r'\s*[=;,)]', text)]
                    edits = []
                    for m in re.finditer(r'(?<![\w.])' + v + r'\s*\.\s*(\w+)(?=\s*\()', text):
                        before = [t for p0, t in decls if p0 < m.start()]
                        if not before or before[-1] != decl:
                            continue
                        # the call on v, then the calls chained on it while each returns the same
                        # builder type (CHAIN_SAME)
                        start, name = m.start(1), m.group(1)
                        while True:
                            paren = text.index('(', start + len(name))
                            ar = count_args(text, paren)
                            new = table.get('%s/%d' % (name, ar)) or table.get(name + '/*')
                            if new and re.fullmatch(r'[a-zA-Z][0-9]?', name):
                                edits.append((start, name, new))
                                log['typed %s.%s -> %s' % (decl, name, new)] += 1
                            real = new or name
                            if real not in CHAIN_SAME.get(fqn, ()):
                                break
                            end = close_paren(text, paren)
                            n = re.compile(r'\s*\.\s*(\w+)(?=\s*\()').match(text, end + 1)
                            if not n:
                                break
                            start, name = n.start(1), n.group(1)
                    for start, name, new in sorted(set(edits), reverse=True):
                        text = text[:start] + new + text[start + len(name):]
            # chains that start at a constructor or a call returning the type
            for rx, fqn in CHAIN_ROOTS:
                pkg, outer, decl = _decl(fqn)
                if not re.search(r'^import\s+' + re.escape(pkg) + r'\.(?:' + re.escape(outer) + r'|\*)\s*;', text, re.M):
                    continue
                table = dict(MEMBERS.get(fqn, {}))
                if fqn in FRAG_A:
                    table.update((FRAG_B if rel(path) in bfiles else FRAG_A)[fqn])
                edits = []
                for m in re.finditer(rx, text):
                    n = re.compile(r'\s*\.\s*(\w+)(?=\s*\()').match(text, m.end())
                    while n:
                        start, name = n.start(1), n.group(1)
                        paren = text.index('(', start + len(name))
                        ar = count_args(text, paren)
                        new = table.get('%s/%d' % (name, ar)) or table.get(name + '/*')
                        if new and re.fullmatch(r'[a-zA-Z][0-9]?', name):
                            edits.append((start, name, new))
                            log['chain %s.%s -> %s' % (decl, name, new)] += 1
                        if (new or name) not in CHAIN_SAME.get(fqn, ()):
                            break
                        n = re.compile(r'\s*\.\s*(\w+)(?=\s*\()').match(text, close_paren(text, paren) + 1)
                for start, name, new in sorted(set(edits), reverse=True):
                    text = text[:start] + new + text[start + len(name):]
            if text != orig:
                record_diff(tab, path, orig, text)
                write(path, text)

def main():
    tab = load_table()
    phase_t(tab)
    phase_o(tab)
    phase_k(tab)
    save_table(tab)
    if USE_JAVAC:
        phase_j(tab)
    phase_v(tab)
    save_table(tab)
    for k, v in sorted(log.items()):
        print('%5d  %s' % (v, k))


if __name__ == '__main__':
    main()
