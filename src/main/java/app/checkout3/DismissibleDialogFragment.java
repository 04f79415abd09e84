package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.core.ClickHandler;
import app.core.ClickHandler2;
import app.util.ActivityBinding;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.enums.PersonType;

/**
 * Asks for the CPF or CNPJ when the market restricts delivery methods by document. Continue
 * (ClickHandler's document case) validates it and hands the digits and the person type to
 * listener; the other button closes.
 */
public final class DismissibleDialogFragment extends Dialog {
    public final Context context;
    public final kotlin.jvm.functions.Function2<String, PersonType, ?> listener;
    public ActivityBinding binding;

    public DismissibleDialogFragment(Context context, kotlin.jvm.functions.Function2<String, PersonType, ?> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(R.layout.document_validation_dialog, null, false);
        binding = new ActivityBinding((ViewGroup) root, root.findViewById(R.id.documentInput), root.findViewById(R.id.continueButton),
                root.findViewById(R.id.refuseButton), null, null, null, 3);
        setContentView(root);
        binding.continueButton.setOnClickListener(new ClickHandler(this, 17));
        binding.refuseButton.setOnClickListener(new ClickHandler2(this, 20));
    }
}
