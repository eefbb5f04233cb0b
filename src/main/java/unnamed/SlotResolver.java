/*
 * A slot pass that moves a table writer to an anchor. resolve reads argument 0 as a SlotAnchor,
 * throws on null through getClass, then seeks the writer to that anchor's index.
 */
package unnamed;

public final class SlotResolver extends SlotPass {
   public static final SlotResolver DEFAULT = new SlotResolver(0, 1, 1);

    @Override
	public final void resolve(PassContext context, NodeApplier scope, TableWriter writer, RememberTracker owner, PassErrors errors) {
      SlotAnchor anchor = (SlotAnchor)context.argument(0);
      anchor.getClass();
      writer.seek(writer.anchorIndex(anchor));
   }

   public SlotResolver(int intArgCount, int objectArgCount, int variant) {
      super(intArgCount, objectArgCount, variant);
   }
}
