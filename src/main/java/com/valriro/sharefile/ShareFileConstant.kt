package com.valriro.sharefile

import java.util.UUID

class ShareFileConstant {
    companion object {
        /**
         * Standard Bluetooth Serial Port Profile UUID; both devices must use this exact value for
         * the RFCOMM socket to connect.
         */
        val BLUETOOTH_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        const val DEFAULT_SERVER_PORT = 8080
        const val DEFAULT_SERVER_COM_PORT = 8099

        const val DEFAULT_SERVER_LIST = 1203

        /**
         * All-zero address, used as a placeholder when the real address is not known.
         */
        const val DEFAULT_UNKNOWN_IP = "0.0.0.0"

        const val DEFAULT_TRY_TIME =
            10 //số lần thử kết nối lại cho 1 file nếu bị lỗi kết nối trong khi gửi file, không phải do user ấn huỷ

        /**
         * These codes go on the wire, so both ends must share the same values; each must stay
         * unique, and TYPE_DISCONNECT is the only negative one.
         */
        const val TYPE_CHECK_CONNECT = 0 // Gửi chuỗi bytes trả về để kiểm tra kết nối còn không
        const val TYPE_CLIENT_SEND_FILE = 1// Khi client gửi tên, tổng kích thước, toke file
        const val TYPE_CLIENT_RECEIVER_FILE =
            2// Đang client thực hiện gửi từng phần của file sang server
        const val TYPE_CLIENT_SEND_LIST_FILE_INFO = 3 // khi gửi tên file, token, size
        const val TYPE_CLIENT_RECEIVER_LIST_FILE_INFO = 4

        const val TYPE_SERVER_SEND_FILE =
            21// Khi bên server nhận tin cần nhận file của bên client gửi lên  và trả về token file, vị trí  đã nhận được  để bắt đầu  gửi tiếp
        const val TYPE_MESSAGE =// Cả server và client gửi tin nhắn message cho nhau
            20

        const val TYPE_TOKEN = 22
        const val TYPE_TOKEN_WRONG = 23
        const val TYPE_TOKEN_SUCCESS = 24
        const val TYPE_STATUS_FILE = 25
        const val TYPE_PROFILE =// Cả server và client gửi profile cho nhau khi kết nối
            26
        const val TYPE_CLIENT_IP = 27
        const val TYPE_STAY_CONNECT = 28
        const val TYPE_RECONNECT = 29
        const val TYPE_DISCONNECT = -1

        const val WIFI_CONNECT = "wifi_connect"
        const val BLUETOOTH_CONNECT = "bluetooth_connect"
        const val MSG_FILE_RECEIVER_INIT = "MSG_FILE_RECEIVER_INIT"
        const val MSG_FILE_RECEIVER_INIT_SUCCESS = "MSG_FILE_RECEIVER_INIT_SUCCESS"

        const val CONNECT_STATUS_FAIL = "status_fail"
        const val CONNECT_STATUS_SUCCESS = "status_success"
        const val CONNECT_STATUS_DISCONNECT = "status_disconnect"
    }
}
