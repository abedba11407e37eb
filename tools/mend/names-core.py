#!/usr/bin/env python3
"""names-core: mend the shrinker's short names of the core libraries in place.

Re-runnable and idempotent.  Run from the repository root (or pass it as argv[1]):
    python3 tools/mend/names-core.py [REPO] [--no-javac]

Phases
  A  classes: old FQN -> real FQN (imports and fully qualified uses); where a file imports the old
     class, its simple name (and nested names under it) is renamed too.
  B  static members, matched with their class qualifier in files that import that class
     (e.g. Schedulers.c() -> Schedulers.io()).
  C  instance members, driven by javac's "cannot find symbol" errors: a rename is made only at
     the exact line/column javac reports, and only when the receiver's type (from javac) is a
     library type in the table below.  Repeats until nothing changes (fixing one call lets
     javac type the next call in a chain).  Files whose receivers javac cannot type yet (project
     classes still missing) are mended when the script is run again after those classes exist.
  D  per-file exact edits (Kotlin files javac does not see, generated Room/Dagger code).
"""
import json, os, re, subprocess, sys, tempfile, collections

ROOT = os.path.abspath(next((a for a in sys.argv[1:] if not a.startswith('--')), '.'))
SRC = os.path.join(ROOT, 'src/main/java')
USE_JAVAC = '--no-javac' not in sys.argv
CP_FILE = '/work/cache/cp.txt'

# ---------------------------------------------------------------------------------------------
# A. classes.  (old fqn, new fqn).  Nested classes are listed before their outer class.
CLASSES = [
    # Gson
    ('c7.c_2', 'com.google.gson.annotations.SerializedName'),
    ('c7.a_2', 'com.google.gson.annotations.Expose'),
    ('c7.SerializedName', 'com.google.gson.annotations.SerializedName'),
    # javax.inject / dagger
    ('dw.a_2', 'javax.inject.Provider'),
    ('cv.a_2', 'dagger.internal.DoubleCheck'),
    # RxJava 2
    ('jv.a_2', 'io.reactivex.disposables.Disposable'),
    ('lv.f_2', 'io.reactivex.functions.Consumer'),    # callback.accept(id) in a method that throws Exception
    ('io.reactivex.o_2', 'io.reactivex.Observer'),
    ('io.reactivex.m_2', 'io.reactivex.Observable'),   # .take(1L), Observer subscribe, Observable repo methods
    ('rx.Disposable', 'io.reactivex.disposables.Disposable'),          # isDisposed()/dispose(), onSubscribe(Disposable)
    ('rx.SubscriptionHandle', 'io.reactivex.disposables.Disposable'),  # io.reactivex.Observer.onSubscribe(..)
    # RxJava 1 / rxlifecycle / EventBus
    ('rx.subjects.a_2', 'rx.subjects.BehaviorSubject'),
    ('rx.d_2', 'rx.Observable'),
    ('rx.e_2', 'rx.Subscriber'),
    ('rx.h_2', 'rx.Subscription'),
    ('pu.a_2', 'com.trello.rxlifecycle.LifecycleTransformer'),
    ('j20.c_2', 'org.greenrobot.eventbus.Subscribe'),
    # Room / SQLite generated code
    ('d0.b_2.a_2', 'androidx.room.util.TableInfo.Column'),
    ('d0.b_2.b_3', 'androidx.room.util.TableInfo.ForeignKey'),
    ('d0.b_2.d_2', 'androidx.room.util.TableInfo.Index'),
    ('d0.b_2', 'androidx.room.util.TableInfo'),
    ('f0.e_2.b_2', 'androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration'),
    ('f0.d_2', 'androidx.sqlite.db.SupportSQLiteDatabase'),
    ('f0.e_2', 'androidx.sqlite.db.SupportSQLiteOpenHelper'),
    ('androidx.room.y_2.a_2', 'androidx.room.RoomOpenHelper.Delegate'),
    ('androidx.room.y_2.b_2', 'androidx.room.RoomOpenHelper.ValidationResult'),
    ('androidx.room.y_2', 'androidx.room.RoomOpenHelper'),
    ('androidx.room.u_2', 'androidx.room.InvalidationTracker'),
    ('androidx.room.n_2', 'androidx.room.DatabaseConfiguration'),
    ('c0.a_2', 'androidx.room.migration.AutoMigrationSpec'),
    ('c0.b_2', 'androidx.room.migration.Migration'),
    # WorkManager
    ('k0.h_2.a_2', 'androidx.work.OneTimeWorkRequest.Builder'),
    ('k0.h_2', 'androidx.work.OneTimeWorkRequest'),
    ('k0.a_2', 'androidx.work.BackoffPolicy'),
    ('k0.b_2', 'androidx.work.ExistingWorkPolicy'),
    ('k0.g_2', 'androidx.work.NetworkType'),
    # lifecycle / viewbinding / databinding / navigation / preference / core
    ('androidx.lifecycle.j_2', 'androidx.lifecycle.LifecycleOwner'),
    ('androidx.lifecycle.y_2', 'androidx.lifecycle.ViewModelStoreOwner'),
    ('androidx.lifecycle.a_2', 'androidx.lifecycle.AndroidViewModel'),
    ('j0.a_2', 'androidx.viewbinding.ViewBinding'),
    ('j0.ViewBinding', 'androidx.viewbinding.ViewBinding'),
    ('androidx.databinding.b_2', 'androidx.databinding.DataBindingComponent'),
    ('androidx.databinding.c_2', 'androidx.databinding.InverseBindingListener'),
    ('w.a_2', 'androidx.navigation.ActionOnlyNavDirections'),
    ('w.i_2', 'androidx.navigation.NavDirections'),
    ('w.NavActionDestination', 'androidx.navigation.ActionOnlyNavDirections'),
    ('w.NavDirections', 'androidx.navigation.NavDirections'),
    ('b0.a_2', 'androidx.preference.PreferenceManager'),
    ('androidx.core.app.e0_2', 'androidx.core.app.NotificationManagerCompat'),
    # Koin 3.3.3
    ('k30.Qualifier', 'org.koin.core.qualifier.Qualifier'),
    ('k30.named', 'org.koin.core.qualifier.named'),
    ('org.koin.core.parameter.DefinitionParameters', 'org.koin.core.parameter.ParametersHolder'),   # Koin 2 name
    ('org.koin.core.KoinComponent', 'org.koin.core.component.KoinComponent'),                        # Koin 2 name
    # kotlin-reflect internals (a copy of JavaDescriptorResolver.resolveClass, SignatureBuildingComponents.signature)
    ('zw.d_2', 'kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor'),
    ('zw.c_2', 'kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor'),
    ('zw.q0_2', 'kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor'),
    ('ux.c_2', 'kotlin.reflect.jvm.internal.impl.name.Name'),
    ('jx.e_2', 'kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider'),
    ('kx.e_2', 'kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment'),
    ('nx.g_2', 'kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass'),
    ('nx.d0_2', 'kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind'),
    ('fx.c_2', 'kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation'),
    ('descriptors.ClassDescriptor', 'kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor'),
    # kotlin stdlib
    ('rw.KClass', 'kotlin.reflect.KClass'),
    ('mw.Function0', 'kotlin.jvm.functions.Function0'),
    # joda-time / slf4j / firebase
    ('l20.e_2', 'org.joda.time.Days'),
    ('r30.a_2', 'org.slf4j.Logger'),
    ('t6.b_2', 'com.google.firebase.inject.Provider'),
    ('com.google.firebase.analytics.connector.a_2', 'com.google.firebase.analytics.connector.AnalyticsConnector'),
]

EXTS = ('.java', '.kt')


def simple(fqn):
    return fqn.rsplit('.', 1)[1]


def outer_of(fqn, table):
    """('d0.b_2.a_2') -> 'd0.b_2' if that outer is itself in the table."""
    head = fqn.rsplit('.', 1)[0]
    return head if head in table else None


CLASS_MAP = dict(CLASSES)
# nested names per outer: {'d0.b_2': [('a_2','Column'), ...]}
NESTED = collections.defaultdict(list)
for old, new in CLASSES:
    o = outer_of(old, CLASS_MAP)
    if o:
        NESTED[o].append((simple(old), simple(new)))

stats = collections.Counter()


def sub_count(pattern, repl, text, key):
    new, n = re.subn(pattern, repl, text)
    if n:
        stats[key] += n
    return new


def phase_a(text):
    # imports the file has of the old classes (explicit single-type imports)
    imported = []
    for old, new in CLASSES:
        if re.search(r'^\s*import\s+' + re.escape(old) + r'\s*;?\s*$', text, re.M):
            imported.append((old, new))
    # 0. a file that imports the real class but still uses the old simple name (left so by a merge):
    #    rename the simple name when no import in the file brings a class of that old simple name
    for old, new in CLASSES:
        s_old = simple(old)
        if (old, new) in imported or s_old == simple(new) or outer_of(old, CLASS_MAP):
            continue
        if not re.search(r'^\s*import\s+' + re.escape(new) + r'\s*;?\s*$', text, re.M):
            continue
        if re.search(r'^\s*import\s+[\w.]+\.' + re.escape(s_old) + r'\s*;?\s*$', text, re.M):
            continue
        if re.search(r'\b(class|interface|enum)\s+' + re.escape(s_old) + r'\b', text):
            continue
        if not re.search(r'(?<![\w.$])' + re.escape(s_old) + r'(?![\w$])', text):
            continue
        if s_old.endswith('_2') or s_old in ('SubscriptionHandle', 'NavActionDestination'):
            imported.append((old, new))
    # 1. fully qualified (imports included); longest first so nested go before outer
    for old, new in sorted(CLASSES, key=lambda p: -len(p[0])):
        text = sub_count(r'(?<![\w.$])' + re.escape(old) + r'(?![\w$])', new, text, 'class ' + old)
    # 2. simple names where the old class was imported
    for old, new in imported:
        s_old, s_new = simple(old), simple(new)
        if s_old == s_new and old not in NESTED:
            continue
        for n_old, n_new in NESTED.get(old, []):
            text = sub_count(r'(?<![\w.$])' + re.escape(s_old + '.' + n_old) + r'(?![\w$])',
                             s_new + '.' + n_new, text, 'class ' + old + '.' + n_old)
        if s_old != s_new:
            text = sub_count(r'(?<![\w.$])' + re.escape(s_old) + r'(?![\w$])', s_new, text, 'class ' + old)
    return text


# ---------------------------------------------------------------------------------------------
# B. static members: (class simple name, real fqn the file must import, old member, new member)
STATIC = [
    ('Schedulers', 'io.reactivex.schedulers.Schedulers', 'c', 'io'),
    ('Schedulers', 'io.reactivex.schedulers.Schedulers', 'd', 'newThread'),
    ('Schedulers', 'io.reactivex.schedulers.Schedulers', 'e', 'single'),
    ('Schedulers', 'rx.schedulers.Schedulers', 'c', 'io'),                 # RxJava 1, .subscribeOn(..)
    ('AndroidSchedulers', 'io.reactivex.android.schedulers.AndroidSchedulers', 'a', 'mainThread'),
    ('AndroidSchedulers', 'rx.android.schedulers.AndroidSchedulers', 'b', 'mainThread'),
    ('DoubleCheck', 'dagger.internal.DoubleCheck', 'a', 'provider'),
    ('LoggerFactory', 'org.slf4j.LoggerFactory', 'i', 'getLogger'),
    ('EventBus', 'org.greenrobot.eventbus.EventBus', 'c', 'getDefault'),
    ('PreferenceManager', 'androidx.preference.PreferenceManager', 'a', 'getDefaultSharedPreferences'),
    ('NotificationManagerCompat', 'androidx.core.app.NotificationManagerCompat', 'e', 'from'),
    ('BehaviorSubject', 'rx.subjects.BehaviorSubject', 'e0', 'create'),
    ('TableInfo', 'androidx.room.util.TableInfo', 'a', 'read'),
    ('Days', 'org.joda.time.Days', 'z', 'daysBetween'),
    ('RxLifecycle', 'com.trello.rxlifecycle.RxLifecycle', 'b', 'bindUntilEvent'),
    ('Observable', 'rx.Observable', 'r', 'from'),                       # Observable.r(list) -> from(Iterable)
    ('FirebaseMessaging', 'com.google.firebase.messaging.FirebaseMessaging', 'h', 'getInstance'),
    ('RxTextView', 'com.jakewharton.rxbinding2.widget.RxTextView', 'a', 'textChanges'),
    ('RxJavaPlugins', 'io.reactivex.plugins.RxJavaPlugins', 'C', 'setErrorHandler'),
    ('Exceptions', 'io.reactivex.exceptions.Exceptions', 'a', 'propagate'),   # throw Exceptions.a(t)
    ('Room', 'androidx.room.Room', 'a', 'databaseBuilder'),
    ('DataBindingUtil', 'androidx.databinding.DataBindingUtil', 'd', 'getDefaultComponent'),
    ('TextViewBindingAdapter', 'androidx.databinding.adapters.TextViewBindingAdapter', 'c', 'setText'),
    ('WorkManager', 'androidx.work.WorkManager', 'h', 'getInstance'),
    ('Preconditions', 'dagger.internal.Preconditions', 'e', 'checkNotNullFromProvides'),  # in @Provides factories
    ('Preconditions', 'dagger.internal.Preconditions', 'b', 'checkNotNull'),              # component builder
    ('Preconditions', 'dagger.internal.Preconditions', 'd', 'checkNotNullFromComponent'), # appModule.getRepository() in components
]


def file_has_class(text, fqn):
    pkg, s = fqn.rsplit('.', 1)
    if re.search(r'^\s*import\s+' + re.escape(fqn) + r'\s*;?\s*$', text, re.M):
        return True
    if re.search(r'^\s*import\s+' + re.escape(pkg) + r'\.\*\s*;?\s*$', text, re.M):
        return True
    return False


def phase_b(text):
    for cls, fqn, old, new in STATIC:
        # fully qualified use
        text = sub_count(r'(?<![\w.$])' + re.escape(fqn) + r'\.' + old + r'(?=\s*\()',
                         fqn + '.' + new, text, 'static %s.%s' % (cls, old))
        if file_has_class(text, fqn):
            text = sub_count(r'(?<![\w.$])' + cls + r'\.' + old + r'(?=\s*\()',
                             cls + '.' + new, text, 'static %s.%s' % (cls, old))
    return text


# ---------------------------------------------------------------------------------------------
# C. instance members, by javac error.  key: (receiver type simple name, old name, arity) -> new
#    Receiver types are matched on the simple name javac prints; the type must come from the
#    library (LIB_TYPES gives its package so a project class of the same name is never touched).
LIB_TYPES = {
    'JsonObject': 'com.google.gson', 'JsonElement': 'com.google.gson', 'JsonArray': 'com.google.gson',
    'JsonPrimitive': 'com.google.gson', 'Gson': 'com.google.gson', 'GsonBuilder': 'com.google.gson',
    'JsonParser': 'com.google.gson', 'JsonObjectBuilder': 'io.gsonfire.builders',
    'EventBus': 'org.greenrobot.eventbus',
}
# per type: {old: {arity: new}}.  Confirmed from use: D("x").o() / .s() / .c() chains, E(..) assigned to
# JsonArray, J(..) in if-conditions, F(..).D(..), r()/u() as isJsonArray/isJsonObject branches, z(i) in
# index loops, u(obj) put into Intent extras as String, GsonBuilder chains next to real-named twins
# (CloudService: setLenient().registerTypeAdapterFactory().setDateFormat().disableHtmlEscaping().create()).
_ELEM = {'c': {0: 'getAsBoolean'}, 'g': {0: 'getAsInt'}, 'h': {0: 'getAsJsonArray'}, 'k': {0: 'getAsJsonObject'},
         'o': {0: 'getAsString'}, 'r': {0: 'isJsonArray'}, 's': {0: 'isJsonNull'}, 'u': {0: 'isJsonObject'}}
MEMBERS = {
    'JsonElement': dict(_ELEM),
    'JsonPrimitive': dict(_ELEM),
    'JsonObject': dict(_ELEM, **{'D': {1: 'get'}, 'J': {1: 'has'}, 'F': {1: 'getAsJsonObject'},
                                 'E': {1: 'getAsJsonArray'}, 'H': {1: 'getAsJsonPrimitive'}}),
    'JsonArray': dict(_ELEM, **{'z': {1: 'get'}, 'y': {1: 'add'}}),
    'Gson': {'u': {1: 'toJson'}, 'g': {2: 'fromJson'}, 'l': {2: 'fromJson'}},
    'GsonBuilder': {'b': {0: 'create'}, 'e': {0: 'disableHtmlEscaping'}, 'g': {1: 'registerTypeAdapterFactory'},
                    'i': {1: 'setDateFormat'}, 'l': {0: 'setLenient'},
                    'h': {0: 'serializeNulls'}, 'm': {0: 'setPrettyPrinting'}},   # h/m: low confidence
    'JsonParser': {'d': {1: 'parseString'}},
    'JsonObjectBuilder': {'f': {2: 'set'}, 'b': {2: 'set'}, 'c': {2: 'set'}, 'e': {2: 'set'}, 'a': {0: 'build'}},
    'RemoteMessage': {'u': {0: 'getData'}, 'y': {0: 'getNotification'}},
    'FirebaseMessaging': {'j': {0: 'getToken'}, 'C': {1: 'subscribeToTopic'}, 'F': {1: 'unsubscribeFromTopic'}},
    'EventBus': {'h': {1: 'isRegistered'}, 'n': {1: 'register'}, 'p': {1: 'unregister'}, 'j': {1: 'post'}},
}
# per file (path relative to src/main/java) overrides: {file: {(type, old, arity): new}}
FILE_MEMBERS = {
    # this file's Gson calls come from another shrink mapping: A = get, E = has, k = fromJson
    'com/quatalia/farmerapps/ui/signin/SigninActivity.java': {
        ('JsonObject', 'A', 1): 'get', ('JsonObject', 'E', 1): 'has', ('Gson', 'k', 2): 'fromJson',
        ('JsonObjectBuilder', 'd', 2): 'set',
        ('GsonBuilder', 'k', 0): 'setLenient', ('GsonBuilder', 'g', 0): 'serializeNulls'},
    'com/quatalia/farmerapps/ui/emoney/ppob/pln/BuyPlnActivity.java': {('JsonObject', 'A', 1): 'get'},
}


def run_javac(files):
    out = tempfile.mkdtemp(prefix='nc-javac-')
    lst = os.path.join(out, 'files.txt')
    with open(lst, 'w') as f:
        f.write('\n'.join(files))
    cp = open(CP_FILE).read().strip()
    r = subprocess.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-encoding', 'UTF-8',
                        '-Xmaxerrs', '1000000', '-d', os.path.join(out, 'classes'), '--release', '17',
                        '-cp', cp, '@' + lst], cwd=ROOT, capture_output=True, text=True)
    return r.stdout + r.stderr


def parse_errors(txt):
    errs, cur, state = [], None, 0
    for l in txt.split('\n'):
        m = re.match(r'^((?:src|stubs)/\S+\.java):(\d+): error: (.*)$', l)
        if m:
            cur = {'file': m.group(1), 'line': int(m.group(2)), 'msg': m.group(3), 'col': None,
                   'symbol': None, 'location': None}
            errs.append(cur); state = 1; continue
        if cur is None:
            continue
        s = l.strip()
        if state == 1:
            state = 2; continue
        if state == 2 and s == '^':
            cur['col'] = l.index('^'); state = 3; continue
        if s.startswith('symbol:'):
            cur['symbol'] = s[7:].strip()
        elif s.startswith('location:'):
            cur['location'] = s[9:].strip()
    return errs


def arity(sig):
    inner = sig[sig.index('(') + 1: sig.rindex(')')]
    if not inner.strip():
        return 0
    depth, n = 0, 1
    for ch in inner:
        if ch in '<([':
            depth += 1
        elif ch in '>)]':
            depth -= 1
        elif ch == ',' and depth == 0:
            n += 1
    return n


def receiver_type(loc):
    loc = re.sub(r'@[\w.]+ ', '', loc or '')          # type annotations (@Nullable ...)
    m = re.match(r'(?:variable \S+ of type|class|interface) (\S+)', loc)
    if not m:
        return None
    t = re.sub(r'<.*', '', m.group(1))
    return t.split('.')[-1]


def phase_c(files):
    rounds = 0
    while rounds < 12:
        rounds += 1
        errs = parse_errors(run_javac(files))
        edits = collections.defaultdict(list)   # file -> [(line, col, old, new)]
        for e in errs:
            if not (e['symbol'] and e['symbol'].startswith('method ') and e['col'] is not None):
                continue
            t = receiver_type(e['location'])
            if t is None:
                continue
            name = e['symbol'][7:e['symbol'].index('(')]
            key = (t, name, arity(e['symbol']))
            if not e['file'].startswith('src/main/java/'):
                continue
            rel = e['file'][len('src/main/java/'):]
            new = FILE_MEMBERS.get(rel, {}).get(key)
            if new is None:
                new = MEMBERS.get(t, {}).get(name, {}).get(key[2])
            if new is None:
                continue
            edits[e['file']].append((e['line'], e['col'], name, new))
        changed = 0
        for f, lst in edits.items():
            p = os.path.join(ROOT, f)
            lines = open(p, encoding='utf-8').read().split('\n')
            for line, col, old, new in sorted(set(lst), key=lambda x: (x[0], -x[1])):
                s = lines[line - 1]
                tok = '.' + old
                if s[col:col + len(tok)] == tok and not re.match(r'[\w$]', s[col + len(tok):col + len(tok) + 1] or ' '):
                    lines[line - 1] = s[:col] + '.' + new + s[col + len(tok):]
                    stats['member %s' % old] += 1
                    changed += 1
                else:
                    stats['member-skipped %s:%d %s' % (f, line, old)] += 1
            open(p, 'w', encoding='utf-8').write('\n'.join(lines))
        print('phase C round %d: %d edits' % (rounds, changed), file=sys.stderr)
        if not changed:
            break


# ---------------------------------------------------------------------------------------------
# D. per-file exact edits: {relative path: [(old text, new text), ...]}; applied only if the old
#    text is present (so re-runs do nothing).
_DATABINDING = [   # ViewDataBinding / BaseObservable members in generated *BindingImpl code
    (r'(?<![\w.])y\(\);', 'requestRebind();'), (r'\bsuper\.y\(\);', 'super.requestRebind();'),
    (r'(?<![\w.])B\((root|view)\);', r'setRootTag(\1);'), (r'(?<![\w.])c\(BR\.', 'notifyPropertyChanged(BR.'),
    (r'(?<![\w.])E\(0, pinBinding\)', 'updateRegistration(0, pinBinding)'),
    (r'public boolean p\(\) \{', 'public boolean hasPendingBindings() {'),
    (r'public void k\(\) \{', 'public void executeBindings() {'),
    (r'public boolean u\(int localFieldId', 'public boolean onFieldChange(int localFieldId'),
    (r'\b(filterStatus|rangeData|viewModel)\.f\(\)', r'\1.getValue()'),   # LiveData.getValue()
]
# regex edits per file: {relative path: [(pattern, replacement), ...]}; patterns match only old names
_COMPLETABLE = [   # repository Completables: .c(next) .e(main) .h(io) .f()
    (r'(\s+)\.c\(repository\.saveVelbeDorAsync\((\w+)\)\)(\s+)\.e\(AndroidSchedulers\.mainThread\(\)\)(\s+)\.h\(Schedulers\.single\(\)\)(\s+)\.f\(\);',
     r'\1.andThen(repository.saveVelbeDorAsync(\2))\3.observeOn(AndroidSchedulers.mainThread())\4.subscribeOn(Schedulers.single())\5.subscribe();'),
    (r'(repository|repo|apiRepository)\.saveVelbeDorAsync\((\w+)\)\.f\(\);', r'\1.saveVelbeDorAsync(\2).subscribe();'),
]
_KOIN_INSTANCE = [   # Koin 3.3.3 InstanceFactory / BeanDefinition / Scope / KoinPlatformTools members
    (r'override fun a\(context: InstanceContext\)', 'override fun create(context: InstanceContext)'),
    (r'override fun b\(context: InstanceContext\)', 'override fun get(context: InstanceContext)'),
    (r'super\.a\(context\)', 'super.create(context)'), (r'(?<![\w.])a\(context\)', 'create(context)'),
    (r'\bscope(\??)\.h\(\)', r'scope\1.id'), (r'context\.scope\.k\(\) != c\(\)\.e\(\)', 'context.scope.scopeQualifier != beanDefinition.scopeQualifier'),
    (r'KoinPlatformTools\.a\.g\(this\)', 'KoinPlatformTools.synchronized(this)'),
    (r'c\(\)\.a\(\)\.a\(\)\?\.invoke', 'beanDefinition.callbacks.onClose?.invoke'),
    (r'\$\{c\(\)\}', '${beanDefinition}'),
]
FILE_SUBS = {
    # RxJava 1: filter / first / toBlocking / BlockingObservable.first
    'com/quatalia/farmerapps/ui/chat_history/ChatHistoryFragment.java': [
        (r'\.map\(PeldavikRoomMember::getEmail\)(\s+)\.o\((email -> isNotCurrentUser\(email\))\)(\s+)\.p\(\)(\s+)\.W\(\)(\s+)\.c\(\);',
         r'.map(PeldavikRoomMember::getEmail)\1.filter(\2)\3.first()\4.toBlocking()\5.first();')],
    # RoomDatabase.Builder: no Migration is registered for schema 6, DAOs are called on the main thread
    'com/quatalia/farmerapps/data/local/database/AppDatabase.java': [
        (r'"FarmCloudDatabase"\)(\s+)\.e\(\)(\s+)\.c\(\)(\s+)\.d\(\);',
         r'"FarmCloudDatabase")\1.fallbackToDestructiveMigration()\2.allowMainThreadQueries()\3.build();')],
    'com/quatalia/farmerapps/data/remote/MyFirebaseMessagingService.java': [
        (r'remoteMessage\.u\(\)', 'remoteMessage.getData()'), (r'remoteMessage\.y\(\)', 'remoteMessage.getNotification()'),
        (r'remoteMessage\.getNotification\(\)\.a\(\)', 'remoteMessage.getNotification().getBody()'),
        (r'remoteMessage\.getNotification\(\)\.b\(\)', 'remoteMessage.getNotification().getClickAction()')],
    'app/di/instance/ScopedInstanceFactory.kt': _KOIN_INSTANCE,
    'app/di/instance/SingleInstanceFactory.kt': _KOIN_INSTANCE,
    'app/di/instance/FactoryInstance.kt': _KOIN_INSTANCE + [(r'goes straight through to a\.', 'goes straight through to create.')],
    # joda-time: LocalDate/DateTime.toDate(), withMillisOfDay(millisOfDay().getMinimumValue()/getMaximumValue())
    'com/obnetix/sdk/main/presentation/bottomsheet/FilterBottomSheetDirector.kt': [
        (r'localDate\.H\(\)', 'localDate.toDate()'), (r'newValue\.Q\(\)', 'newValue.toDate()'),
        (r'(custom(?:Start|End)Date)\.s0\((custom(?:Start|End)Date)\.g0\(\)\.l\(\)\)', r'\1.withMillisOfDay(\2.millisOfDay().getMinimumValue())'),
        (r'(custom(?:Start|End)Date)\.s0\((custom(?:Start|End)Date)\.g0\(\)\.i\(\)\)', r'\1.withMillisOfDay(\2.millisOfDay().getMaximumValue())'),
    ],
    # firebase-analytics: setUserId(null) on logout
    'com/obnetix/sdk/main/data/repository/LogoutRepositoryImpl.kt': [(r'firebaseAnalytics\.b\(null\)', 'firebaseAnalytics.setUserId(null)')],
    # kotlin-reflect internals
    'app/types/ClassFinderKt.kt': [(r'(?<![\w.])b\(javaClass\)\?\.a\(\)', 'findKotlinClassOrContent(javaClass)?.toKotlinJvmBinaryClass()'),
                                   (r'(?<![\w.])c\(classId\)\?\.a\(\)', 'findKotlinClassOrContent(classId)?.toKotlinJvmBinaryClass()')],
    'app/types/KotlinBinaryClassResolver.kt': [(r'deserializedDescriptorResolver\.(i|readClassData)\(', 'deserializedDescriptorResolver.`readClassData$descriptors_jvm`(')],
    'app/companion/CompanionMapping.kt': [
        (r'(?m)^import kotlin\.reflect\.jvm\.internal\.impl\.resolve\.descriptorUtil\.(g|classId)$', 'import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt'),
        (r'DescriptorUtils\.x\(', 'DescriptorUtils.isCompanionObject('), (r'= b\(\)\n', '= classIds\n'),
        (r'classDescriptor\.(g\(\)|classId)\?\.', 'DescriptorUtilsKt.getClassId(classDescriptor)?.')],
    'app/premium/VelbeDorPresenter.java': _COMPLETABLE,
    'com/quatalia/farmerapps/data/remote/MyFirebaseMessagingService.java#2': _COMPLETABLE,
    'com/quatalia/farmerapps/data/remote/worker/DownloadVelbeDorWorker.java': _COMPLETABLE,
    'app/velbedor/point/VelbeDorPointPresenter.java': _COMPLETABLE,
    'training3/TrainingPresenter.java': [   # Completable/Single -> Observable<Boolean> for Observable.zip
        (r'(this\.dataManager\.(?:save|delete)TrainingBookAsync\(book\)\s+)\.j\(\);', r'\1.toObservable();')],
    'app/types/SignatureBuildingKt.kt': [
        # kotlin-reflect ships its internals without Kotlin metadata: Kotlin sees the Java facade class,
        # whose computeInternalName takes the mapping configuration (TypeMappingConfigurationImpl is its default)
        (r'(?m)^import kotlin\.reflect\.jvm\.internal\.impl\.load\.kotlin\.(b_2|computeInternalName)$',
         'import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt\nimport kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl'),
        (r'\bk\(b_2\.f\(classDescriptor\), jvmDescriptor\)',
         'signature(DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE), jvmDescriptor)'),
        (r'\bsignature\(computeInternalName\(classDescriptor\), jvmDescriptor\)',
         'signature(DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE), jvmDescriptor)'),
    ],
    'rentato/JavaClassResolver.kt': [
        (r'javaClass\.f\(\)', 'javaClass.fqName'), (r'javaClass\.P\(\) ==', 'javaClass.lightClassOriginKind =='),
        (r'javaResolverCache\.c\(fqName\)', 'javaResolverCache.getClassResolvedFromSource(fqName)'),
        (r'javaClass\.m\(\)', 'javaClass.outerClass'), (r'\?\.W\(\)\n', '?.unsubstitutedInnerClassesScope\n'),
        (r'\?\.e\(javaClass\.name, ', '?.getContributedClassifier(javaClass.name, '),
        (r'packageFragmentProvider\.a\(fqName\.e\(\)\)', 'packageFragmentProvider.getPackageFragments(fqName.parent())'),
        (r'packageFragment\?\.(T0|findClassifierByJavaClass)\(javaClass\)', 'packageFragment?.`findClassifierByJavaClass$descriptors_jvm`(javaClass)'),
    ],
    'app/koin2/KoinLookup.kt': [(r'GlobalContext\.get\(\)\.c\(\)', 'GlobalContext.get()')],   # Koin 3: get() is the Koin
    'com/obnetix/sdk/main/feature/pinscreen/presentation/mapper/VerifyPinResUIMapper.kt': [
        (r'(Days\.daysBetween\([^\n]*\))\.q\(\)', r'\1.days')],
    # Koin 2 StateViewModelFactory(scope, params) -> Koin 3.3.3 KoinViewModelFactory(class, scope, qualifier, params)
    'viewmodel/params/ViewModelFactoryKt.kt': [
        (r'(?m)^import androidx\.lifecycle\.u_2$', 'import org.koin.androidx.viewmodel.factory.KoinViewModelFactory'),
        (r' \* u_2 is used only', ' * KoinViewModelFactory is used only'),
        (r'(\s+)u_2\(\n(\s+)this,\n(\s+)viewModelParameters,\n',
         r'\1KoinViewModelFactory(\n\2viewModelParameters.clazz,\n\2this,\n\2viewModelParameters.qualifier,\n\3viewModelParameters.parameters,\n'),
    ],
    # Room 2.4 generated database (RoomDatabase / RoomOpenHelper.Delegate / SupportSQLite* members)
    'com/quatalia/farmerapps/data/local/database/AppDatabase_Impl.java': [
        (r'public void f\(\) \{\n(\s*)super\.c\(\);', r'public void clearAllTables() {\n\1super.assertNotMainThread();'),
        (r'super\.n\(\)\.v1\(\);', 'super.getOpenHelper().getWritableDatabase();'),
        (r'super\.e\(\);\n', 'super.beginTransaction();\n'), (r'super\.D\(\);', 'super.setTransactionSuccessful();'),
        (r'super\.j\(\);', 'super.endTransaction();'), (r'_db\.E\(', '_db.execSQL('),
        (r'_db\.x1\(', '_db.query('), (r'_db\.Q1\(\)', '_db.inTransaction()'),
        (r'protected InvalidationTracker h\(\)', 'protected InvalidationTracker createInvalidationTracker()'),
        (r'protected SupportSQLiteOpenHelper i\(DatabaseConfiguration', 'protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration'),
        (r'public void a\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'public void b\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'protected void c\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'public void d\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'public void e\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'public void f\(androidx\.sqlite\.db\.SupportSQLiteDatabase _db\)', 'public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db)'),
        (r'protected RoomOpenHelper\.ValidationResult g\(', 'protected RoomOpenHelper.ValidationResult onValidateSchema('),
        (r'AppDatabase_Impl\.this\.h\b', 'AppDatabase_Impl.this.mCallbacks'),
        (r'(mCallbacks\.get\(_i\))\.b\(_db\)', r'\1.onDestructiveMigration(_db)'),
        (r'(mCallbacks\.get\(_i\))\.a\(_db\)', r'\1.onCreate(_db)'),
        (r'(mCallbacks\.get\(_i\))\.c\(_db\)', r'\1.onOpen(_db)'),
        (r'AppDatabase_Impl\.this\.a = _db;', 'AppDatabase_Impl.this.mDatabase = _db;'),
        (r'AppDatabase_Impl\.this\.w\(_db\);', 'AppDatabase_Impl.this.internalInitInvalidationTracker(_db);'),
        (r'DBUtil\.a\(_db\);', 'DBUtil.dropFtsSyncTriggers(_db);'),
        (r'SupportSQLiteOpenHelper\.Configuration\.a\(configuration\.b\)\.c\(configuration\.c\)\.b\(_openCallback\)\.a\(\);',
         'SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();'),
        (r'configuration\.a\.a\(_sqliteConfig\)', 'configuration.sqliteOpenHelperFactory.create(_sqliteConfig)'),
        (r'public List<androidx\.room\.migration\.Migration> k\(', 'public List<androidx.room.migration.Migration> getAutoMigrations('),
        (r'protected Map<Class<\?>, List<Class<\?>>> q\(\)', 'protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()'),
        (r'public Set<Class<\? extends androidx\.room\.migration\.AutoMigrationSpec>> p\(\)', 'public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs()'),
    ],
    'app/binding/LayoutBindingImpl.java': _DATABINDING,
    'app/binding/PinViewBindingImpl.java': _DATABINDING + [
        (r'public void a\(\) \{\n(\s*)// Runs on every text change', r'public void onChange() {\n\1// Runs on every text change')],
    'app/binding/RecyclerScreenBindingImpl.java': _DATABINDING,
    'app/binding/FragmentContainerBinding3.java': _DATABINDING,
    # WorkManager 2.7: Constraints.Builder / Data.Builder / OneTimeWorkRequest.Builder / WorkManager
    'app/sync/WorkSchedulerViewModel.java': [
        (r'\.b\(NetworkType\.CONNECTED\)\n(\s*)\.a\(\);', r'.setRequiredNetworkType(NetworkType.CONNECTED)\n\1.build();'),
        (r'\.g\("(uid|json|mode|tag|next_run)", ', r'.putString("\1", '),
        (r'\.f\("time", ', '.putInt("time", '), (r'\.e\("repeat", ', '.putBoolean("repeat", '),
        (r'\.g\("next_run", nextRun\)\n(\s*)\.a\(\);', r'.putString("next_run", nextRun)\n\1.build();'),
        (r'\.putString\("tag", uid\)\n(\s*)\.a\(\);', r'.putString("tag", uid)\n\1.build();'),
        (r'\.putString\("next_run", nextRun\)\n(\s*)\.a\(\);', r'.putString("next_run", nextRun)\n\1.build();'),
        (r'\.f\(constraints\)', '.setConstraints(constraints)'), (r'\.a\((uid|tag)\)\n', r'.addTag(\1)\n'),
        (r'\.e\(androidx\.work\.BackoffPolicy\.', '.setBackoffCriteria(androidx.work.BackoffPolicy.'),
        (r'\.h\(data\)', '.setInputData(data)'), (r'\.g\(delay, TimeUnit\.MILLISECONDS\)', '.setInitialDelay(delay, TimeUnit.MILLISECONDS)'),
        (r'\.setInputData\(data\)\n(\s*)\.b\(\);', r'.setInputData(data)\n\1.build();'),
        (r'\.setInitialDelay\(delay, TimeUnit\.MILLISECONDS\)\n(\s*)\.b\(\);', r'.setInitialDelay(delay, TimeUnit.MILLISECONDS)\n\1.build();'),
        (r'\.b\((uid|tag), androidx\.work\.ExistingWorkPolicy\.REPLACE, syncRequest\)\.a\(\);',
         r'.beginUniqueWork(\1, androidx.work.ExistingWorkPolicy.REPLACE, syncRequest).enqueue();'),
        (r'syncRequest\.a\(\);', 'syncRequest.getId();'), (r'workManager\.c\(tag\);', 'workManager.cancelAllWorkByTag(tag);'),
    ],
}
FILE_EDITS = {
    # the receiver here is onNext's parameter t (a JsonObject); the use names a package instead
    'com/quatalia/koltipaylib/ui/KpMainViewV2.java': [
        ('app.fragment.strictmode.D("isValid").c()', 't.get("isValid").getAsBoolean()'),
        ('app.fragment.strictmode.F("data")', 't.getAsJsonObject("data")'),
    ],
}


def phase_d(rel, text):
    # Gson on a fresh instance (javac cannot type these calls while an argument is in error)
    if re.search(r'^import com\.google\.gson\.Gson;', text, re.M):
        text = sub_count(r'(new Gson\(\))\.u\(', r'\1.toJson(', text, 'member Gson.u')
        text = sub_count(r'(new Gson\(\))\.l\(', r'\1.fromJson(', text, 'member Gson.l')
    # lifecycle ViewModelProvider.get(Class), core NotificationManagerCompat.areNotificationsEnabled()
    text = sub_count(r'(new ViewModelProvider\([\w.]*\))\.a\((\w+)\.class\)', r'\1.get(\2.class)', text, 'member ViewModelProvider.a')
    text = sub_count(r'(NotificationManagerCompat\.from\(\w+\))\.a\(\)', r'\1.areNotificationsEnabled()', text,
                     'member NotificationManagerCompat.a')
    text = sub_count(r'(getLifecycle\(\))\.a\((\w+)\);', r'\1.addObserver(\2);', text, 'member Lifecycle.a')   # addObserver(player view)
    # FirebaseMessaging instance calls (any file): getInstance().j() / .C(topic) / .F(topic)
    for old, new in (('j', 'getToken'), ('C', 'subscribeToTopic'), ('F', 'unsubscribeFromTopic')):
        text = sub_count(r'(FirebaseMessaging\.getInstance\(\)\s*)\.' + old + r'\(', r'\1.' + new + '(', text,
                         'member FirebaseMessaging.' + old)
    for pat, rep in FILE_SUBS.get(rel, []) + FILE_SUBS.get(rel + '#2', []):
        text = sub_count(pat, rep, text, 'edit ' + rel)
    for old, new in FILE_EDITS.get(rel, []):
        if old in text:
            text = text.replace(old, new)
            stats['edit ' + rel] += 1
    return text


# ---------------------------------------------------------------------------------------------
# E. RxJava 1 chains (chat code; their receivers come from the chat SDK, which javac cannot type yet).
#    Only in files importing rx.*, only on the lines of a call chain that runs .R(Schedulers.io()),
#    and only at the start of a chain line (or right after ')' for the final subscribe).
RX1_CHAIN = {'q': 'flatMap', 'k': 'doOnNext', 'o': 'filter', 'Y': 'toList', 'R': 'subscribeOn',
             'A': 'observeOn', 'O': 'subscribe', 'N': 'subscribe', 'c': 'compose', 'w': 'map'}


def phase_e(text):
    if not (re.search(r'^import rx\.(schedulers\.Schedulers|Observable|Subscriber|Observer);', text, re.M)
            or 'rx.schedulers.Schedulers.io()' in text):
        return text
    text = sub_count(r'(?<![\w$])(rx\.)?Observable::r\b', r'\1Observable::from', text, 'rx1 Observable::r')
    lines = text.split('\n')
    chain = set()
    for i, l in enumerate(lines):
        if re.match(r'\s*\.(R|subscribeOn)\((rx\.schedulers\.)?Schedulers\.io\(\)\)', l):
            j = i
            while j > 0 and lines[j].lstrip().startswith('.'):
                j -= 1
            k = i
            while k + 1 < len(lines) and lines[k + 1].lstrip().startswith('.'):
                k += 1
            chain.update(range(j, k + 1))
    for i in sorted(chain):
        l = lines[i]
        m = re.match(r'(\s*)\.([A-Za-z])\(', l)
        if m and m.group(2) in RX1_CHAIN and l.lstrip().startswith('.'):
            l = m.group(1) + '.' + RX1_CHAIN[m.group(2)] + '(' + l[m.end():]
            stats['rx1 chain .%s' % m.group(2)] += 1
        if re.search(r'\.(observeOn|A)\((rx\.android\.schedulers\.)?AndroidSchedulers\.mainThread\(\)\)\.N\(', l):
            l = l.replace('(AndroidSchedulers.mainThread()).N(', '(AndroidSchedulers.mainThread()).subscribe(')
            stats['rx1 chain .N'] += 1
        lines[i] = l
    return '\n'.join(lines)


# ---------------------------------------------------------------------------------------------
# K. Koin (Kotlin sources): shrunk Koin facades and Koin 2 API names -> Koin 3.3.3
#    s20.a_2.a(this)                       -> getKoinScope()                  (ComponentCallbacks.getKoinScope)
#    a30.a_2.a(owner, X::class, null, null, null, scope) -> KoinViewModelFactory(X::class, scope, null, null)
#    j30.a_2.b(x)                          -> parametersOf(x)
#    k30.a_2.b("x")                        -> named("x")
#    scope.g(X::class, null) { .. }        -> scope.get(X::class, null) { .. }
#    getViewModelFactory<X>(owner, scope = scope) (Koin 3.1) -> KoinViewModelFactory(X::class, scope)
KOIN_IMPORTS = {
    'getKoinScope': 'org.koin.android.ext.android.getKoinScope',
    'KoinViewModelFactory': 'org.koin.androidx.viewmodel.factory.KoinViewModelFactory',
    'parametersOf': 'org.koin.core.parameter.parametersOf',
    'named': 'org.koin.core.qualifier.named',
}


def add_import(text, fqn):
    if re.search(r'^import ' + re.escape(fqn) + r'\s*$', text, re.M):
        return text
    last = None
    for m in re.finditer(r'^import [^\n]*$', text, re.M):
        last = m
    if last is None:
        m = re.search(r'^package [^\n]*\n', text, re.M)
        return text[:m.end()] + '\nimport ' + fqn + '\n' + text[m.end():]
    return text[:last.end()] + '\nimport ' + fqn + text[last.end():]


LIVEDATA_RECV = r'\b(getMutableLoadingLiveData\(\)|getMutableErrorLiveData\(\)|loadingLiveData\(\)|mutable\w+|loginStateMediator|loading)'


def phase_k(text):
    need = set()
    if re.search(r'^import androidx\.lifecycle\.(Mutable|Mediator)LiveData', text, re.M) or 'LiveData' in text:
        # MutableLiveData.m = postValue (background coroutine), .o = setValue (main thread)
        text = sub_count(LIVEDATA_RECV + r'\.m\(', r'\1.postValue(', text, 'LiveData.m')
        text = sub_count(LIVEDATA_RECV + r'\.o\(', r'\1.setValue(', text, 'LiveData.o')
    t0 = text
    text = sub_count(r'(?<![\w.])s20\.a_2\.a\(this\)', 'getKoinScope()', text, 'koin getKoinScope')
    if text != t0:
        need.add('getKoinScope')
    t1 = text
    vm = r'\.a\(([^,()]+(?:\(\))?), (\w+)::class, null, null, null, scope\)'
    text = sub_count(r'(?<![\w.])a30\.a_2' + vm, r'KoinViewModelFactory(\2::class, scope, null, null)', text, 'koin KoinViewModelFactory')
    if re.search(r'^import a30\.a_2\s*$', text, re.M):
        text = sub_count(r'(?<![\w.])a_2' + vm, r'KoinViewModelFactory(\2::class, scope, null, null)', text, 'koin KoinViewModelFactory')
        if not re.search(r'(?<![\w.])a_2\b', re.sub(r'^import a30\.a_2\s*$', '', text, flags=re.M)):
            text = re.sub(r'^import a30\.a_2[ \t]*$', 'import ' + KOIN_IMPORTS['KoinViewModelFactory'], text, flags=re.M)
    text = sub_count(r'\bgetViewModelFactory<(\w+)>\([^()]*(?:\(\))?, scope = scope\)', r'KoinViewModelFactory(\1::class, scope)', text, 'koin getViewModelFactory')
    text = re.sub(r'^import org\.koin\.androidx\.viewmodel\.ext\.android\.getViewModelFactory[ \t]*$',
                  'import ' + KOIN_IMPORTS['KoinViewModelFactory'], text, flags=re.M)
    if text != t1 and 'KoinViewModelFactory(' in text:
        need.add('KoinViewModelFactory')
    t2 = text
    text = sub_count(r'(?<![\w.])j30\.a_2\.b\(', 'parametersOf(', text, 'koin parametersOf')
    if text != t2:
        need.add('parametersOf')
    text = sub_count(r'(getKoinScope\(\))\.g\((\w+::class, null\))', r'\1.get(\2', text, 'koin Scope.get')
    if re.search(r'^import k30\.a_2\s*$', text, re.M):
        text = sub_count(r'(?<![\w.])a_2\.b\(', 'named(', text, 'koin named')
        text = re.sub(r'^import k30\.a_2[ \t]*$', 'import ' + KOIN_IMPORTS['named'], text, flags=re.M)
    # Koin 3.3.3 InstanceFactory subclasses name InstanceContext (org.koin.core.instance) without importing it
    if re.search(r'^import org\.koin\.core\.instance\.InstanceFactory\s*$', text, re.M) and re.search(r'\bInstanceContext\b', text):
        text = add_import(text, 'org.koin.core.instance.InstanceContext')
    for n in sorted(need):
        text = add_import(text, KOIN_IMPORTS[n])
    return text


def main():
    allfiles = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(EXTS):
                allfiles.append(os.path.join(d, f))
    for p in sorted(allfiles):
        rel = os.path.relpath(p, SRC)
        text = open(p, encoding='utf-8').read()
        new = phase_d(rel, phase_e(phase_b(phase_a(text))))
        if p.endswith('.kt'):
            new = phase_k(new)
        if new != text:
            open(p, 'w', encoding='utf-8').write(new)
            stats['files changed'] += 1
    if USE_JAVAC and MEMBERS and not os.path.exists(CP_FILE):
        print('phase C skipped: %s (compile class path) not found' % CP_FILE, file=sys.stderr)
    elif USE_JAVAC and MEMBERS:
        java = sorted(os.path.relpath(p, ROOT) for p in allfiles if p.endswith('.java'))
        # the stubs/ source root (replacements for unserved libraries) is compiled along, never edited
        for d, _, fs in os.walk(os.path.join(ROOT, 'stubs')):
            java += sorted(os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith('.java'))
        phase_c(java)
    for k, v in sorted(stats.items()):
        print('%6d  %s' % (v, k))


if __name__ == '__main__':
    main()
