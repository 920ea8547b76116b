// Stands for the lazy list's item provider (and the scope its content fills); each item is composed through ZenveliaUtil.KeyedItem.
package r;

import androidx.compose.runtime.Composer;
import app.zenvelia.ZenveliaUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class i_2 implements Function3<Object, Composer, Integer, Unit> {
   private final List<Object> keys = new ArrayList<>();
   final List<Function2<Composer, Integer, Unit>> contents = new ArrayList<>();

   // Adds an item under its key.
   public void a(Object key, Function2<Composer, Integer, Unit> content) {
      keys.add(key);
      contents.add(content);
   }

   // The list's content: every item, kept in the holder under its key.
   @Override
   public Unit invoke(Object holder, Composer composer, Integer changed) {
      for (int i = 0; i < keys.size(); i++) {
         ZenveliaUtil.KeyedItem(this, holder, i, keys.get(i), composer, 0);
      }
      return Unit.INSTANCE;
   }
}
