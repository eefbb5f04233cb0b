/*
 * Adapts an ActionHandler to a no-argument Kotlin function: invoke calls onSecondary when mode is
 * 1, onPrimary for 0 or any other mode, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
   public final int mode;
   public final ActionHandler target;

    public ActionInvoker(ActionHandler target, int mode) {
     this.mode = mode;
      this.target = target;
   }

    @Override
	public final Object invoke() {
      ActionHandler handler = this.target;
      switch(this.mode) {
      case 0:
         handler.onPrimary();
         break;
      case 1:
         handler.onSecondary();
         break;
      default:
         handler.onPrimary();
      }

      return Unit.INSTANCE;
   }
}
