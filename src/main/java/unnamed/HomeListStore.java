/*
 * Persists QR and PDF lists as Gson JSON in the private "Bubble" SharedPreferences file, reached
 * through the static preferences field. putValue and getValue choose a Boolean, String or Integer
 * accessor from the runtime type of the value or default. The list savers replace the whole stored
 * list under a fixed key. The list getters read it with an empty-string default, return a new
 * empty list when nothing is stored, and otherwise parse it through a type token. indexOfPdf
 * re-reads and re-parses the PDF list on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velrevia.endeavor.bubble.bubble_app.BubbleApplication;
import cn.velrevia.endeavor.bubble.bubble_bean.PdfListBean;
import cn.velrevia.endeavor.bubble.bubble_bean.QrListBean;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class HomeListStore {

    // 获取本地数据
    public static SharedPreferences preferences = null;

    static {
        // preferences stays null when no context is available. Reads then return the given default
        // and writes are dropped.
        Context context = BubbleApplication.appContext;
        preferences = context != null ? context.getSharedPreferences("Bubble", Context.MODE_PRIVATE) : null;
    }

    // Store类的单例对象
    public static final HomeListStore INSTANCE = new HomeListStore();

    /**
     * Values of any other type, including null, write nothing; the editor is still applied with no
     * changes.
     */
    public static void putValue(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sp = preferences ;
        SharedPreferences.Editor editor = null;
        if (sp != null) {
            editor = sp.edit();
        }
        if (value instanceof Boolean) {
            if (editor != null) {
                editor.putBoolean(key, (Boolean) value);
            }
        } else {
            if (value instanceof String) {
                if (editor != null) {
                    editor.putString(key, (String) value);
                }
            } else {
                if (value instanceof Integer) {
                    if (editor != null) {
                        editor.putInt(key, (int) value);
                    }

                }
            }
        }
        if (editor != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply();
        }
    }

    // 获取一般数据
    public static Object getValue(String key, Object object) {
        // The default's runtime type selects the getter, so getValue(k, 0) reads an int. A null or
        // unsupported default throws, and a stored value of a different type makes the
        // SharedPreferences getter throw ClassCastException.
        try {
            Intrinsics.checkNotNullParameter(key, "key");
            if (object instanceof Boolean) {
                SharedPreferences sp = preferences ;
                if (sp != null) {
                    return sp.getBoolean(key, (Boolean) object);
                }
                return object;
            } else if (object instanceof String) {
                SharedPreferences sp = preferences ;
                if (sp != null) {
                    return sp.getString(key, (String) object);
                }
                return object;
            } else if (object instanceof Integer) {
                SharedPreferences sp = preferences ;
                if (sp != null) {
                    return sp.getInt(key, (int) object);
                }
                return object;
            } else {
                throw new Exception("");
            }
        }catch(Throwable e){
            // Rethrows the original throwable unchanged, letting the checked Exception escape
            // without a throws clause.
            throw rethrowUnchecked(e);
        }
    }

    public static void saveQrList(List<QrListBean> qrList) {
        Intrinsics.checkNotNullParameter(qrList, "qrList");
        String json = new Gson().toJson(qrList);
        putValue("home_qr_list", json);
    }

    public static List<QrListBean> getQrList() {
        List<QrListBean> qrList = new ArrayList<>();
        String data = (String)getValue("home_qr_list", "");
        if (!Intrinsics.areEqual(data, "")) {
            Gson gson = new Gson();
            // The token subclass keeps the generic type List<QrListBean>, so Gson builds
            // QrListBean elements rather than generic maps.
            Type type = new QrListTypeToken().getType();
            Object parsed = gson.fromJson(data, type);
            // Throws if the stored text parses to null.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            qrList = (List<QrListBean>) parsed;
        }
        return qrList;
    }

    public static void savePdfList(List<PdfListBean> pdfList) {
        Intrinsics.checkNotNullParameter(pdfList, "pdfList");
        String json = new Gson().toJson(pdfList);
        putValue("home_pdf_list", json);
    }

    public static List<PdfListBean> getPdfList() {
        List<PdfListBean> pdfList = new ArrayList<>();
        String data = (String)getValue("home_pdf_list", "");
        if (!Intrinsics.areEqual(data, "")) {
            Gson gson = new Gson();
            Type type = new PdfListTypeToken().getType();
            Object parsed = gson.fromJson(data, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            pdfList = (List<PdfListBean>) parsed;
        }
        return pdfList;
    }

    /** The index in the stored PDF list of the document at pdfPath, or -1. */
    public static int indexOfPdf(String pdfPath) {
        // Trace: stored paths [a.pdf, b.pdf] and pdfPath b.pdf give 1; a path not stored gives -1.
        List<PdfListBean> pdfList = getPdfList();
        for (int i = 0; i < pdfList.size(); i++) {
            if (pdfList.get(i).getPdfPath().equals(pdfPath)) {
                return i;
            }
        }
        return -1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as-is; the RuntimeException return type
        // only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
