package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the page itself. Kind 1 and every other kind hand the same four values to
 * FavoriteViewer.
 */
public final class MediaGridContent implements Function2 {
    public final int kind;
    public final FavoriteItem content;
    public final boolean unavailable;
    public final Function0 onPrevious;
    public final Function0 onNext;

    /**
     * This constructor always builds kind 0.
     */
    public MediaGridContent(boolean unavailable, FavoriteItem content, Function0 onPrevious, Function0 onNext) {
        this(content, unavailable, onPrevious, onNext, 0, 0);
    }

    public MediaGridContent(FavoriteItem content, boolean unavailable, Function0 onPrevious, Function0 onNext, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.unavailable = unavailable;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ys0 composer = (ys0) object;
                int i = (Integer) object2;
                // The two checks passed to O come from the low bits of i.
                boolean flag = (i & 0x3) != 2;
                int flag2 = i & 0x1;
                if (composer.O(flag2, flag)) {
                    nm0 fillModifier = om2.c;
                    long backgroundColor = jv.b;
                    ow0 backgroundShape = t53.q;
                    yk1 boxModifier = nf1.z(fillModifier, backgroundColor, backgroundShape);
                    bg1 boxPolicy = fm.d(d4.h, false);
                    int keyHash = Long.hashCode(composer.T);
                    dz1 locals = composer.l();
                    yk1 materializedBox = t53.K(composer, boxModifier);
                    dz.b.getClass();
                    d00 nodeFactory = cz.b;
                    composer.Z();
                    boolean creatingNode = composer.S;
                    if (creatingNode) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    db policyUpdate = cz.e;
                    ss0.M(policyUpdate, composer, boxPolicy);
                    db localsUpdate = cz.d;
                    ss0.M(localsUpdate, composer, locals);
                    Integer keyObj = keyHash;
                    db keyUpdate = cz.f;
                    ss0.M(keyUpdate, composer, keyObj);
                    m5 keyApply = cz.g;
                    ss0.I(composer, keyApply);
                    db modifierUpdate = cz.c;
                    ss0.M(modifierUpdate, composer, materializedBox);
                    d4 boxScope = d4.w;
                    boolean z = this.unavailable;
                    FavoriteItem favoriteItem = this.content;
                    vk1 emptyModifier = vk1.b;
                    // When unavailable, the media at favoriteItem.uri is not passed to a31.a. An
                    // icon and two texts are shown in its place.
                    if (z) {
                        composer.W(547012616);
                        yk1 centerModifier = boxScope.a(d4.l);
                        uk horizontalAlignment = d4.u;
                        bw columnPolicy = zv.a(he.g(8), horizontalAlignment, composer, 54);
                        int columnKeyHash = Long.hashCode(composer.T);
                        dz1 columnLocals = composer.l();
                        yk1 materializedColumn = t53.K(composer, centerModifier);
                        composer.Z();
                        creatingNode = composer.S;
                        if (creatingNode) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        ss0.M(policyUpdate, composer, columnPolicy);
                        ss0.M(localsUpdate, composer, columnLocals);
                        ss0.M(keyUpdate, composer, columnKeyHash);
                        ss0.I(composer, keyApply);
                        ss0.M(modifierUpdate, composer, materializedColumn);
                        ty0 icon = wu0.C();
                        long textColor = jv.c;
                        // The icon uses textColor at 0.75 alpha, and the hint text below uses 0.7.
                        long iconTint = jv.b(0.75f, textColor);
                        float iconSize = 52;
                        mx0.a(icon, null, om2.g(emptyModifier, iconSize), iconTint, composer, 3504, 0);
                        rz2.b("\u6536\u85cf\u5bf9\u5e94\u7684\u5a92\u4f53\u5df2\u65e0\u6cd5\u8bbf\u95ee", null, textColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0x186, 0, 0x3fffa);
                        long hintColor = jv.b(0.7f, textColor);
                        j03 bodyStyle = ((c63) composer.j(e63.a)).l;
                        rz2.b("\u53ef\u4ee5\u6e05\u7406\u8fd9\u6761\u5931\u6548\u8bb0\u5f55\u3002", null, hintColor, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x186, 0, 0x1fffa);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(547808262);
                        a31.a(favoriteItem.uri, favoriteItem.isVideo, favoriteItem.displayName, fillModifier, false, null, composer, 0xc00, 0x30);
                        composer.p(false);
                    }
                    // The controls row and the details surface are emitted in both branches, so
                    // previous, next and the details stay present even for an unavailable item.
                    yk1 controlsModifier = nf1.a0(boxScope.a(d4.j), 12);
                    float cornerRadius = 12;
                    tc2 rowPolicy = sc2.a(he.g(8), d4.q, composer, 0x6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    dz1 rowLocals = composer.l();
                    yk1 materializedRow = t53.K(composer, controlsModifier);
                    composer.Z();
                    creatingNode = composer.S;
                    if (creatingNode) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    ss0.M(policyUpdate, composer, rowPolicy);
                    ss0.M(localsUpdate, composer, rowLocals);
                    ss0.M(keyUpdate, composer, rowKeyHash);
                    ss0.I(composer, keyApply);
                    ss0.M(modifierUpdate, composer, materializedRow);
                    oc2 buttonShape = pc2.a;
                    // Both buttons use the same shape and backgroundColor at 0.5 alpha. Only their
                    // callback and content differ.
                    yk1 previousModifier = nf1.z(t53.u(emptyModifier, buttonShape), jv.b(0.5f, backgroundColor), backgroundShape);
                    vx previousContent = AppComposables.previousButtonContent;
                    jc2.g(this.onPrevious, previousModifier, false, null, null, previousContent, composer, 0x180000, 0x3c);
                    yk1 nextModifier = nf1.z(t53.u(emptyModifier, buttonShape), jv.b(0.5f, backgroundColor), backgroundShape);
                    vx nextContent = AppComposables.nextButtonContent;
                    jc2.g(this.onNext, nextModifier, false, null, null, nextContent, composer, 0x180000, 0x3c);
                    composer.p(true);
                    // The details surface has corner radius 12 and backgroundColor at 0.62 alpha,
                    // and shows FavoriteDetailsContent kind 0 for the same favoriteItem.
                    ou2.a(nf1.a0(boxScope.a(d4.o), 16), pc2.a(cornerRadius), jv.b(0.62f, backgroundColor), 0L, 0.0f, 0.0f, null, k50.C(-1337719658, new FavoriteDetailsContent(favoriteItem, 0), composer), composer, 0xc00180, 0x78);
                    composer.p(true);
                } else {
                    composer.R();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                ys0 composer2 = (ys0) object;
                int i6 = ss0.T(385);
                FavoriteViewer.favoritePage(this.content, this.unavailable, this.onPrevious, this.onNext, composer2, i6);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ys0 composer3 = (ys0) object;
                int i8 = ss0.T(1);
                FavoriteViewer.favoritePageContent(this.content, this.unavailable, this.onPrevious, this.onNext, composer3, i8);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
