package steam.unreal.fashion.gamelauncher.delegate;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import steam.unreal.fashion.base.BaseFragment;
import steam.unreal.fashion.gamelauncher.view.CashOutItem;
import steam.unreal.fashion.gamelauncher.view.MainTopToolbar;

import stepmaster.funny.lifestyle.R;

import unreal.fashion.AnalyticsReporter;
import unreal.fashion.CoinBalance;
import unreal.fashion.CoinFormatter;
import unreal.fashion.PageTimer;
import unreal.fashion.PageTimerFactory;
import unreal.fashion.ScratchStatistics;
import unreal.fashion.StringDecoder;

public final class CashOutDelegate extends BaseFragment
        implements View.OnClickListener, MainTopToolbar.OnToolbarClickListener {
    public static final Companion Companion = new Companion();
    public static final String FROM = "from";
    public static final String TYPE = "type";

    public CashOutItem cashOutItem1;
    public CashOutItem cashOutItem2;
    public CashOutItem cashOutItem3;
    public CashOutItem cashOutItem4;
    public CashOutItem cashOutItem5;
    public CashOutItem cashOutItem6;
    public CashOutItem cashOutItem7;
    public CashOutItem cashOutItem8;
    public AppCompatTextView cashOutValue;
    public LinearLayoutCompat coinContainer;
    public LinearLayoutCompat errorContainer;
    public MainTopToolbar topToolbar;
    public String from = "";
    public String type = "";

    private void back() {
        AnalyticsReporter.trackBack();
        LinearLayoutCompat linearLayout = this.errorContainer;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
            pop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
    }

    @Override
    public void assignView(View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        View topToolbarView = view.findViewById(R.id.top_toolbar);
        Intrinsics.checkNotNullExpressionValue(topToolbarView, StringDecoder.decrypt(""));
        this.topToolbar = (MainTopToolbar) topToolbarView;
        View item1View = view.findViewById(R.id.cash_out_item1);
        Intrinsics.checkNotNullExpressionValue(item1View, StringDecoder.decrypt(""));
        this.cashOutItem1 = (CashOutItem) item1View;
        View item2View = view.findViewById(R.id.cash_out_item2);
        Intrinsics.checkNotNullExpressionValue(item2View, StringDecoder.decrypt(""));
        this.cashOutItem2 = (CashOutItem) item2View;
        View item3View = view.findViewById(R.id.cash_out_item3);
        Intrinsics.checkNotNullExpressionValue(item3View, StringDecoder.decrypt(""));
        this.cashOutItem3 = (CashOutItem) item3View;
        View item4View = view.findViewById(R.id.cash_out_item4);
        Intrinsics.checkNotNullExpressionValue(item4View, StringDecoder.decrypt(""));
        this.cashOutItem4 = (CashOutItem) item4View;
        View item5View = view.findViewById(R.id.cash_out_item5);
        Intrinsics.checkNotNullExpressionValue(item5View, StringDecoder.decrypt(""));
        this.cashOutItem5 = (CashOutItem) item5View;
        View item6View = view.findViewById(R.id.cash_out_item6);
        Intrinsics.checkNotNullExpressionValue(item6View, StringDecoder.decrypt(""));
        this.cashOutItem6 = (CashOutItem) item6View;
        View item7View = view.findViewById(R.id.cash_out_item7);
        Intrinsics.checkNotNullExpressionValue(item7View, StringDecoder.decrypt(""));
        this.cashOutItem7 = (CashOutItem) item7View;
        View item8View = view.findViewById(R.id.cash_out_item8);
        Intrinsics.checkNotNullExpressionValue(item8View, StringDecoder.decrypt(""));
        this.cashOutItem8 = (CashOutItem) item8View;
        View coinContainerView = view.findViewById(R.id.coin_container);
        Intrinsics.checkNotNullExpressionValue(coinContainerView, StringDecoder.decrypt(""));
        this.coinContainer = (LinearLayoutCompat) coinContainerView;
        View cashOutValueView = view.findViewById(R.id.cash_out_value);
        Intrinsics.checkNotNullExpressionValue(cashOutValueView, StringDecoder.decrypt(""));
        this.cashOutValue = (AppCompatTextView) cashOutValueView;
        View errorContainerView = view.findViewById(R.id.error_container);
        Intrinsics.checkNotNullExpressionValue(errorContainerView, StringDecoder.decrypt(""));
        this.errorContainer = (LinearLayoutCompat) errorContainerView;
        LinearLayoutCompat errorContainer = this.errorContainer;
        if (errorContainer != null) {
            errorContainer.setVisibility(View.GONE);
            MainTopToolbar mainTopToolbar = this.topToolbar;
            if (mainTopToolbar != null) {
                mainTopToolbar.setBackgroundColor(getResources().getColor(R.color.df));
                MainTopToolbar menuToolbar = this.topToolbar;
                if (menuToolbar != null) {
                    menuToolbar.setMenuIcon(R.drawable.fj);
                    MainTopToolbar signToolbar = this.topToolbar;
                    if (signToolbar != null) {
                        signToolbar.hideSignGroup();
                        MainTopToolbar listenerToolbar = this.topToolbar;
                        if (listenerToolbar != null) {
                            listenerToolbar.setOnIconClickListener(this);
                            MainTopToolbar coinToolbar = this.topToolbar;
                            if (coinToolbar != null) {
                                String format = CoinFormatter.format((double) CoinBalance.INSTANCE.getBalance());
                                Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decrypt(""));
                                coinToolbar.setCoinValue(format);
                                MainTopToolbar dollarToolbar = this.topToolbar;
                                if (dollarToolbar != null) {
                                    dollarToolbar.setDollarValue();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @Override
    public PageTimer createPageTimer() {
        return PageTimerFactory.create(AnalyticsReporter.PAGE_CASH_OUT);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    @Override
    public void onBindView(Bundle bundle, View view) {
        Intrinsics.checkNotNull(view, StringDecoder.decrypt(""));
        ScratchStatistics.logScreen(this.from, this.type);
        CashOutItem cashOutItem = this.cashOutItem1;
        if (cashOutItem != null) {
            cashOutItem.setValue(50, StringDecoder.decrypt(""), R.drawable.gd);
            cashOutItem = this.cashOutItem2;
            if (cashOutItem != null) {
                cashOutItem.setValue(100, StringDecoder.decrypt(""), R.drawable.gd);
                cashOutItem = this.cashOutItem3;
                if (cashOutItem != null) {
                    cashOutItem.setValue(200, StringDecoder.decrypt(""), R.drawable.gd);
                    cashOutItem = this.cashOutItem4;
                    if (cashOutItem != null) {
                        cashOutItem.setValue(500, StringDecoder.decrypt(""), R.drawable.gd);
                        cashOutItem = this.cashOutItem5;
                        if (cashOutItem != null) {
                            cashOutItem.setValue(50, StringDecoder.decrypt(""), R.drawable.g6);
                            cashOutItem = this.cashOutItem6;
                            if (cashOutItem != null) {
                                cashOutItem.setValue(100, StringDecoder.decrypt(""), R.drawable.g6);
                                cashOutItem = this.cashOutItem7;
                                if (cashOutItem != null) {
                                    cashOutItem.setValue(200, StringDecoder.decrypt(""), R.drawable.g6);
                                    cashOutItem = this.cashOutItem8;
                                    if (cashOutItem != null) {
                                        cashOutItem.setValue(500, StringDecoder.decrypt(""), R.drawable.g6);
                                        cashOutItem = this.cashOutItem1;
                                        if (cashOutItem != null) {
                                            cashOutItem.setOnClickListener(this);
                                            cashOutItem = this.cashOutItem2;
                                            if (cashOutItem != null) {
                                                cashOutItem.setOnClickListener(this);
                                                cashOutItem = this.cashOutItem3;
                                                if (cashOutItem != null) {
                                                    cashOutItem.setOnClickListener(this);
                                                    cashOutItem = this.cashOutItem4;
                                                    if (cashOutItem != null) {
                                                        cashOutItem.setOnClickListener(this);
                                                        cashOutItem = this.cashOutItem5;
                                                        if (cashOutItem != null) {
                                                            cashOutItem.setOnClickListener(this);
                                                            cashOutItem = this.cashOutItem6;
                                                            if (cashOutItem != null) {
                                                                cashOutItem.setOnClickListener(this);
                                                                cashOutItem = this.cashOutItem7;
                                                                if (cashOutItem != null) {
                                                                    cashOutItem.setOnClickListener(this);
                                                                    cashOutItem = this.cashOutItem8;
                                                                    if (cashOutItem != null) {
                                                                        cashOutItem.setOnClickListener(this);
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @Override
    public void onClick(View view) {
        String message = "";
        CashOutItem cashOutItem = this.cashOutItem1;
        if (cashOutItem != null) {
            if (Intrinsics.areEqual(view, cashOutItem)) {
                AnalyticsReporter.logEvent(ScratchStatistics.SOURCE_PRIMARY, 50);
                message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
            } else {
                cashOutItem = this.cashOutItem2;
                if (cashOutItem != null) {
                    if (Intrinsics.areEqual(view, cashOutItem)) {
                        AnalyticsReporter.logEvent(ScratchStatistics.SOURCE_PRIMARY, 100);
                        message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                    } else {
                        cashOutItem = this.cashOutItem3;
                        if (cashOutItem != null) {
                            if (Intrinsics.areEqual(view, cashOutItem)) {
                                AnalyticsReporter.logEvent(ScratchStatistics.SOURCE_PRIMARY, 200);
                                message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                            } else {
                                cashOutItem = this.cashOutItem4;
                                if (cashOutItem != null) {
                                    if (Intrinsics.areEqual(view, cashOutItem)) {
                                        AnalyticsReporter.logEvent(ScratchStatistics.SOURCE_PRIMARY, 500);
                                        message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                                    } else {
                                        cashOutItem = this.cashOutItem5;
                                        if (cashOutItem != null) {
                                            if (Intrinsics.areEqual(view, cashOutItem)) {
                                                AnalyticsReporter.logEvent(AnalyticsReporter.SOURCE_SECONDARY, 50);
                                                message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                                            } else {
                                                cashOutItem = this.cashOutItem6;
                                                if (cashOutItem != null) {
                                                    if (Intrinsics.areEqual(view, cashOutItem)) {
                                                        AnalyticsReporter.logEvent(AnalyticsReporter.SOURCE_SECONDARY, 100);
                                                        message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                                        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                                                    } else {
                                                        cashOutItem = this.cashOutItem7;
                                                        if (cashOutItem != null) {
                                                            if (Intrinsics.areEqual(view, cashOutItem)) {
                                                                AnalyticsReporter.logEvent(AnalyticsReporter.SOURCE_SECONDARY, 200);
                                                                message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                                                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                                                            } else {
                                                                CashOutItem lastCashOutItem = this.cashOutItem8;
                                                                if (lastCashOutItem != null) {
                                                                    if (Intrinsics.areEqual(view, lastCashOutItem)) {
                                                                        AnalyticsReporter.logEvent(AnalyticsReporter.SOURCE_SECONDARY, 500);
                                                                        message = getResources().getString(R.string.ag, StringDecoder.decrypt(""));
                                                                        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decrypt(""));
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
            }
            AppCompatTextView appCompatTextView = this.cashOutValue;
            if (appCompatTextView != null) {
                appCompatTextView.setText(message);
                LinearLayoutCompat visibleContainer = this.errorContainer;
                if (visibleContainer != null) {
                    visibleContainer.setVisibility(View.VISIBLE);
                    LinearLayoutCompat delayedContainer = this.errorContainer;
                    if (delayedContainer != null) {
                        // Hide the message again after a short delay
                        delayedContainer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayoutCompat container = CashOutDelegate.this.errorContainer;
                                if (container != null) {
                                    container.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                                    throw null;
                                }
                            }
                        }, 1500);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decrypt(""));
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String str = "";
            String string = arguments.getString(FROM);
            if (string == null) {
                string = str;
            }
            this.from = string;
            string = arguments.getString(TYPE);
            if (string != null) {
                str = string;
            }
            this.type = str;
        }
    }

    @Override
    public void onMenuClick() {
        back();
    }

    @Override
    public Object setLayout() {
        return Integer.valueOf(R.layout.ag);
    }

    @Override
    public void onCashOutIconClick() {

    }

    @Override
    public void onSignIconClick() {

    }

    @Override
    public void onDollarClick() {

    }

    public static final CashOutDelegate newInstance(String from, String type) {
        return CashOutDelegate.Companion.create(from, type);
    }

    public static final class Companion {
        public final CashOutDelegate create(String from, String type) {
            Intrinsics.checkNotNull(from, StringDecoder.decrypt(""));
            Intrinsics.checkNotNull(type, StringDecoder.decrypt(""));
            Bundle bundle = new Bundle();
            bundle.putString(FROM, from);
            bundle.putString(TYPE, type);
            CashOutDelegate cashOutDelegate = new CashOutDelegate();
            cashOutDelegate.setArguments(bundle);
            return cashOutDelegate;
        }
    }
}
