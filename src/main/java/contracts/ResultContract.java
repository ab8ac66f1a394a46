package contracts;

import androidx.activity.result.contract.ActivityResultContract;

/** An activity result contract whose input and output types are left to the subclass. */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
}
