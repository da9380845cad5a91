/*
 * Base activity that builds its generic ViewBinding by reflection and runs the subclass setup
 * hooks. onCreate applies status bar styling, registers with EventBus and the application's
 * activity list, inflates the binding, sets it as content, then calls initView and initData in
 * that order. onDestroy undoes the registrations and clears the binding, so binding is only valid
 * between inflation in onCreate and onDestroy. Touch dispatch hides the keyboard when a press
 * lands outside the focused EditText.
 */
package cn.velrevia.endeavor.bubble.bubble_app

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.velrevia.endeavor.R
import com.gyf.immersionbar.ImmersionBar
import org.simple.eventbus.EventBus
import androidx.viewbinding.ViewBinding
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must name a concrete binding type directly, as BubbleActivity<SomeBinding>, because
 * bindingClass reads the first type argument of the immediate superclass.
 */
@SuppressLint("Registered")
abstract class BubbleActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    /**
     * Null until onCreate inflates it and again after onDestroy; the binding getter casts it
     * without checking.
     */
    private var viewBinding: VB? = null

    /**
     * 获取当前vb实例
     */
    protected val binding: VB
        get() = viewBinding as VB

    /**
     * 状态栏沉浸
     */
    @SuppressLint("ObsoleteSdkInt")
    open fun setImmersiveStatusBar(isDarkFont: Boolean, statusBarColor: Int) {
        // Both branches lay content behind a transparent status bar. Only this branch sets dark
        // navigation icons, and the branches differ in whether ImmersionBar runs before or after
        // the window flags.
        if (isDarkFont) {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // statusBarColor only takes effect when the window draws the system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)
                .statusBarColor(statusBarColor)
                .navigationBarDarkIcon(true, 0.2f)
                .fitsSystemWindows(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)
                .statusBarColor(statusBarColor)
                .fitsSystemWindows(true)
                .init()
            // Runs after ImmersionBar.init, so the systemUiVisibility assignment below replaces
            // whatever flags ImmersionBar had written there.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }


    /**
     * Called from onCreate after setContentView and before initData, so binding is already usable
     * here.
     */
    @Throws(IOException::class)
    abstract fun initView()

    /**
     * 初始化数据，必须重写
     */
    abstract fun initData()

    /**
     * 软键盘隐藏(edittext外)
     */
    fun hideSoftKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // With HIDE_NOT_ALWAYS, a keyboard the user opened explicitly is not hidden.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 判断是否点击在edittext外面
     */
    fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Null or non-EditText focus returns false, so only an EditText can trigger hiding.
        // Example: an EditText at (100,200) of size 300x50 counts as inside for 100<x<400 and
        // 200<y<250; edge pixels count as outside.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            //获取EditText的当前位置
            v.getLocationInWindow(l)
            val left = l[0] //获取左边的x轴坐标
            val top = l[1] //获取上边的y轴坐标
            val bottom = top + v.height //获取下边Y坐标
            val right = left + v.width //获取右边X坐标
            //点击位置不在EditText的范围内时返回true
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 点击editText外，隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的view
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                // v is non-null here because the check above returns true only for an EditText.
                hideSoftKeyboard(v!!.windowToken)
            }
        }
        // The event is always forwarded, so the tapped view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏沉浸
        setImmersiveStatusBar(true, R.color.color_transparent)
        //注册EventBus
        EventBus.getDefault().register(this)
        //登记当前activity
        (application as BubbleApplication).addActivity(this)
        //使用反射，获取当前activity继承bubbleActivity的泛型参数VB，并调用其inflate方法
        viewBinding =
            bindingClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
            )
                .invoke(null, getLayoutInflater()) as VB
        // binding must be assigned before this and before initView/initData, which may read
        // binding.
        setContentView(binding.root)
        // initView runs before initData, so data setup can rely on views already being prepared.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        //移除当前activity
        (application as BubbleApplication).removeActivity(this)
        //注销
        EventBus.getDefault().unregister(this)
        // Drops the binding so the destroyed view tree is no longer referenced.
        viewBinding = null
    }

    /**
     * 使用intent启动activity
     */
    fun launchActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    /**
     * 使用反射，获取当前activity继承bubbleActivity的泛型参数VB
     */
    val bindingClass: Class<VB>
        get() {
            // For class MainActivity : BubbleActivity<ActivityMainBinding>, this yields
            // ActivityMainBinding. If the superclass is not parameterized, onCreate throws.
            val type = javaClass.genericSuperclass
            if (type is ParameterizedType)
                return type.actualTypeArguments[0] as Class<VB>
            else
                throw IllegalStateException("ViewBinding class not found")
        }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {

    }
}
