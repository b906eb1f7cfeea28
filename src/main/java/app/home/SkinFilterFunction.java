/*
 * Three-argument transform for Flow combine that turns an id list and a skin list, or a query and
 * a skin list, into a new skin list. Each invoke builds a fresh instance holding its arguments in
 * skinIds and skinList, then runs invokeSuspend straight away; nothing suspends, so the list is
 * returned directly. In query mode the two fields swap roles, skinList holding the query string
 * and skinIds the skins.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.SkinModel;




// caseId 0: selected skins only, 1: all skins with their selection flag, 2: skins whose name matches a query
public final class SkinFilterFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int caseId;
    /**
     * Boxed Integer ids in modes 0 and 1; in mode 2 it holds the skin list instead.
     */
    public List skinIds;
    /**
     * The skin list in modes 0 and 1; the query String in mode 2.
     */
    public Object skinList;

    /**
     * i is the arity handed to SuspendLambda; i2 picks the mode and is copied into every instance
     * invoke creates.
     */
    public SkinFilterFunction(int i, Continuation d, int i2) {
        super(i, d);
        this.caseId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                Continuation continuation = (Continuation) obj3;
                // A fresh instance per call keeps one emission's arguments from overwriting
                // another's; the first combine input must be the id list, the second the skins.
                SkinFilterFunction skinFilterFunction = new SkinFilterFunction(3, continuation, 0);
                skinFilterFunction.skinIds = (List) obj;
                skinFilterFunction.skinList = (List) obj2;
                return skinFilterFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                Continuation continuation2 = (Continuation) obj3;
                SkinFilterFunction skinFilterFunction2 = new SkinFilterFunction(3, continuation2, 1);
                skinFilterFunction2.skinIds = (List) obj;
                skinFilterFunction2.skinList = (List) obj2;
                return skinFilterFunction2.invokeSuspend(Unit.INSTANCE);
            default:
                // Mode 2 takes the query first and the skins second, storing them crosswise in the
                // fields.
                String query = (String) obj;
                Continuation continuation3 = (Continuation) obj3;
                SkinFilterFunction skinFilterFunction3 = new SkinFilterFunction(3, continuation3, 2);
                skinFilterFunction3.skinList = query;
                skinFilterFunction3.skinIds = (List) obj2;
                return skinFilterFunction3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                // Rethrows if the resume value is a failure.
                ResultKt.throwOnFailure(obj);
                List list = this.skinIds;
                List list2 = (List) this.skinList;
                Iterable iterable = (Iterable) list2;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    // Example: ids [2, 5] with skins of ids 1, 2 and 3 keeps only skin 2; a
                    // duplicated id still yields it once, since the scan runs over the skins.
                    if (list.contains(Integer.valueOf(((SkinModel) item).id))) {
                        arrayList.add(item);
                    }
                }
                // Sized to the filtered count, then each kept skin is copied with its flag set to
                // true.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator<SkinModel> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(SkinModel.copyWithSelected(it2.next(), true));
                }
                return arrayList2;
            case 1:
                ResultKt.throwOnFailure(obj);
                Iterable<SkinModel> iterable2 = (Iterable) this.skinList;
                List list3 = this.skinIds;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (SkinModel item : iterable2) {
                    // Example: ids [2] with skins 1, 2 and 3 gives three copies flagged false,
                    // true, false.
                    arrayList3.add(SkinModel.copyWithSelected(item, list3.contains(Integer.valueOf(item.id))));
                }
                return arrayList3;
            default:
                ResultKt.throwOnFailure(obj);
                String query = (String) this.skinList;
                List<SkinModel> list4 = this.skinIds;
                Object result;
                // A blank query, empty or whitespace only, returns no skins at all rather than the
                // full list.
                if (StringsKt.isBlank(query)) {
                    result = EmptyList.INSTANCE;
                } else {
                    ArrayList matches = new ArrayList();
                    for (SkinModel item : list4) {
                        // Case-insensitive substring match on the name: query "TANK" matches a
                        // skin named "Desert tank".
                        if (StringsKt.contains(item.name, query, true)) {
                            matches.add(item);
                        }
                    }
                    result = matches;
                }
                return result;
        }
    }
}
