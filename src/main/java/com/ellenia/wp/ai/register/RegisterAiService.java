/*
 * Holds the process-wide settings for the registration model and creates inference instances from
 * them. init stores the four detection thresholds and the GPU flag in static fields, builds the
 * image-process config, and upgrades the model on a background executor, recording its name and
 * version for metric labels. createInstanceAsync then builds a RegisterAiInstance on that executor
 * and delivers it, or a failure, to the listener on the main thread. init should run first,
 * because config stays null and the thresholds keep their defaults until it does.
 */
package com.ellenia.wp.ai.register;

import android.os.Handler;
import android.os.Looper;

import com.ellenia.wp.ai.core.InstanceCreatedListener;
import com.ellenia.wp.ai.core.mnn.MNNImageProcess;
import com.ellenia.wp.ai.core.model.AiModel;
import com.ellenia.wp.ai.core.model.ModelManager;
import com.ellenia.wp.ai.core.util.ExecutorServiceUtil;
import com.ellenia.wp.ai.core.util.LogUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册模型服务
 */
public class RegisterAiService {

    /**
     * 模型配置：模型名字
     */
    private static final String AI_MODEL_NAME = "AiRegister.bin";

    /**
     * 模型配置：模型版本
     */
    private static final int AI_MODEL_VERSION = 0;

    /**
     * 创建识别任务实例参数：模型配置
     */
    protected static MNNImageProcess.Config config;

    /**
     * 创建识别任务实例参数：模型输入宽度
     */
    protected static int inputWidth = 320;

    /**
     * 创建识别任务实例参数：模型输入高度
     */
    protected static int inputHeight = 320;

    /**
     * 创建识别任务实例参数：模型是否开启GPU计算
     */
    protected static boolean useGpu;

    /**
     * 创建识别任务实例参数：模型小框检测阈值
     */
    protected static float score = 0.85F;

    /**
     * 创建识别任务实例参数：模型模糊检测阈值
     */
    protected static float blur = 9.0F;

    /**
     * 创建识别任务实例参数：模型特殊反光检测阈值
     */
    protected static float specular = 235.0f;

    /**
     * 创建识别任务实例参数：模型大框检测阈值
     */
    protected static float size = 0.8F;

    /**
     * 模型参数：模型名字
     */
    protected static String modelName;

    /**
     * 模型参数：模型版本
     */
    protected static String modelVersion;

    /**
     * Bound to the main looper, so listener callbacks run on the main thread whichever thread
     * built the service.
     */
    private final Handler mHandler;

    public RegisterAiService() {
        AppMethodBeat.i(4595520);
        mHandler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(4595520);
    }

    /**
     * 初始化实例创建参数，并且下载最新版模型
     *
     * @param score        模型小框检测阈值
     * @param blur         模型模糊检测阈值
     * @param specular     模型特殊反光检测阈值
     * @param size         模型大框检测阈值
     * @param useGpu       模型是否开启GPU计算
     */
    public static void init(float score, float blur, float specular, float size, boolean useGpu) {
        AppMethodBeat.i(4809755);
        RegisterAiService.score = score;
        RegisterAiService.blur = blur;
        RegisterAiService.specular = specular;
        RegisterAiService.size = size;
        RegisterAiService.useGpu = useGpu;
        // With zero mean and unit normal, MNN leaves pixel values unscaled, and matching BGR
        // source and destination formats mean no channel reordering.
        MNNImageProcess.Config config = new MNNImageProcess.Config();
        config.mean = new float[]{0.0f, 0.0f, 0.0f};
        config.normal = new float[]{1.0f, 1.0f, 1.0f};
        config.source = MNNImageProcess.Format.BGR;
        config.dest = MNNImageProcess.Format.BGR;
        RegisterAiService.config = config;

        // 更新模型
        ExecutorServiceUtil.getDefaultExecutor().execute(() -> {
            // Runs after init returns, so modelName and modelVersion stay null until upgradeModel
            // completes; both are read from the model object after the upgrade.
            AppMethodBeat.i(4601144);
            AiModel model = new AiModel(AI_MODEL_NAME, "", AI_MODEL_VERSION, "");
            ModelManager.getInstance().upgradeModel(model);
            modelName = model.getName();
            modelVersion = String.valueOf(model.getVersion());
            AppMethodBeat.o(4601144);
        });
        AppMethodBeat.o(4809755);
    }

    /**
     * 创建识别任务实例，实例用于调用识别方法
     */
    public void createInstanceAsync(final InstanceCreatedListener<RegisterAiInstance> listener) {
        AppMethodBeat.i(4854480);

        // A fresh AiModel with empty path and md5 and version 0 is built on each call and passed
        // to the new instance exactly as built here.
        AiModel model = new AiModel(AI_MODEL_NAME, "", AI_MODEL_VERSION, "");
        ExecutorServiceUtil.getDefaultExecutor()
                .execute(
                        () -> {
                            // Instance creation and its metric run off the calling thread; config,
                            // the input sizes and useGpu are read when this task runs, not when it
                            // was queued.
                            AppMethodBeat.i(4478478);
                            // 创建id检测实例
                            final RegisterAiInstance instance =
                                    new RegisterAiInstance(model, config, inputWidth, inputHeight,
                                            useGpu);

                            // One ai_model_init count is reported per attempt, labelled with the
                            // instance's error code.
                            Map<String, String> label = new HashMap<>(3);
                            label.put("modelName", modelName);
                            label.put("modelVersion", modelVersion);
                            label.put("errorCode", String.valueOf(instance.getErrorCode()));
                            LogUtil.monitorCounter("ai_model_init", 1.0f, label, null);

                            mHandler.post(
                                    () -> {
                                        AppMethodBeat.i(4492446);
                                        // A non-zero error code is the only failure signal checked
                                        // here; a failed instance is never passed to the listener.
                                        if (instance.getErrorCode() != 0) {
                                            listener.onFailed("create fail");
                                        } else {
                                            listener.onSucceeded(instance);
                                        }
                                        AppMethodBeat.o(4492446);
                                    });
                            AppMethodBeat.o(4478478);
                        });
        AppMethodBeat.o(4854480);
    }
}
