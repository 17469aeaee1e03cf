// Stand-in for GeckoLib.
package software.bernie.geckolib.constant;
import software.bernie.geckolib.constant.dataticket.*;
import software.bernie.geckolib.model.data.*;
public final class DataTickets { public static final DataTicket<EntityModelData> ENTITY_MODEL_DATA = new DataTicket<>("entity_model_data"); }
