#!/bin/sh
# Re-applies the dependency-injection scripts, in order, on the worktree it runs in
# (run from the repository root). Each step is idempotent.
set -e
S=$(cd "$(dirname "$0")" && pwd)
python3 $S/injection-appcomponent-names.py      # getApiRepository/getKpRepository, callers pointed at them
python3 $S/injection-screeninjector.py          # app/payment2/ScreenInjector.java from the component's overrides
python3 $S/injection-factory-get.py src/main/java/melvelix/MelveLixPresenterFactory.java src/main/java/sales/SalesPresenterFactory.java
python3 $S/injection-context.py                # PaymentComponent.getContext, AnalyticsTrackerFactory
python3 $S/injection-provider-inputs.py         # factories fed by DoubleCheck take Provider<X>
python3 $S/injection-new-factories.py          # ProductSearchPresenter/RegistrationPresenter factories
python3 $S/injection-injectors.py              # injectors for existing screens that have none
python3 $S/injection-helpers.py --write         # inject helpers from the screens' injectors, provide methods
python3 $S/injection-fields.py --write          # provider fields typed/initialised, unread made-up members dropped
python3 $S/injection-factory-calls.py --write   # provide methods call the factories' existing static builders
