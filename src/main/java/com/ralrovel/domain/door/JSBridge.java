package com.ralrovel.domain.door;

/**
 * JS交互桥梁接口
 */
public interface JSBridge {
    /**
     * 重新检查
     */
    void checkAgain();
}
