/*
 * Rebuilds configuration strings at run time from one shared ASCII byte array instead of holding
 * each value as its own literal. Each getter lists positions in that array, copies the bytes found
 * there into a fresh array in the listed order, Base64-decodes that array with the basic decoder
 * and turns the decoded bytes into a String. The singleton's only state is the byte array, which
 * is built once when the object is first touched and is only read afterwards. Getters can
 * therefore be called in any order, any number of times and from any thread. Nothing is cached, so
 * every call repeats the copy and the decode.
 */
package com.valrevio.trainingpeaks.core.secrets

import java.util.Base64

/**
 * Provides access to the secrets compiled into the app.
 *
 * Each value is stored as Base64 text whose characters are scattered through [keysData];
 * every getter picks its characters back out by index and decodes them.
 */
object TPSecrets {
    /**
     * ASCII bytes of the scrambled key data the secrets are picked from.
     */
    private val keysData = "Xv+pWJmd9wTJlfehDVdrAF2whd3MFUmWU81DJXvy+2LNMDtvcdZo2ptQVwLaibeas5klOtE9y5haaewOMpGYQokI4hfUHaES+YnWt5OO4SHL7DNa0n1HbyToBVPXrraPH9=LjdU6VR9UttDrwNpM01DGtlXAKmtNF1iDWSgD7JX27z1WysnwkaeGf9Wh3M5axwdOMgwVdEWrV0MXwHgj2aKA45CWUpo8nplzIMnPG6jfkb6ExFqet7reJ=xGvzMPkNUv06RNVDgIZy/ufB2+7d6rK6OAkEyT1w6WBXmfwA0MDQJYQRjMNUXhfTkv1u+5+ikGDjz2cwhwbZF4rsdVYk+z1DWLUFRGCE3DQknRo2MGG9nRhQaOk+EBs1+lhzkWhFZV4yyDpjf4Ou/0sWMqCTV0qJMFbxx5DTbFyhjOnwttHTAg4pkcxh9zoIG1VlDS9KRS+d6czd68GNfJSLH=YGUgMnMZQLVOScEqcUNxUCukVDhTyqcBxZGuD7c6ePR7R2FKtoyUwwaPMVojbeoSlPrAmv9J0iDjjUEX0HJw33mZcbBh51RXgKUp1wm4OTeUop5dT6jcqBRj2bdRzyGUdmTT8lvWVUdkZbtps0f01FKMIoqTsoLUYF93zg6G4CGT3podfI8WcGVDkWORg8SYovEsZFvuSuaji3maEJzm4g9PTmeYZvD5/eGxJPgnXZ=lE5wUzPzP+ggwaFsC4O3eR1FoWX3lOhTJ9pYW5pfad5VYWRaWUA+drZu+oYsQIDH9NWbAEEnh5CPbm+ISbER6zznn0JhuXmOYjfECsFo6YafXXoFN8L5x4oQFO7SXjJfaBCnBcDleRQjZnoajPvdlWR8kX2CRrOBhpV3qZysH5Yp6jyQdR10514FKuKn8BDVf3UyRVfnLsukYPe0S5VvF6NQ2RQYNkMiMly8dE5kb5WNhtUVdWt4DrNeIkjSHYzcX3PZ1W9y+ZdR59lKG8SL0v0Lw5YfE4U2tix4WUezrbvDWMpeNRjfGnvlMX+cGY5hny6hL6/9YY5xYeRzclOHbd5jp5Jm93AYe2Jx1uGQonqJmD2wFmwEJV/RJ4WMdyOKtR=1EqltsvQQsIowzjsgQKY4I3mOZ5mzNb1aMwMG8VV+s4kfj7/ZLUsUXuyGWD7bFSH9ub+qpso=H3URzl61NJQoF52ROrppvWN8EtkYmyW=2fHrccdBgNU5ezNlkZzGyhc28Yb2QTiZCNUnPLU/w4p0+0TEV6t1Co1VFIPQZpOA8j5cz2RVuzKKDk4Ushz1lEJQ3sdmGF5qaLvPYEQE1I5f4oSqGhc0P0emgiNfZBJ9kcMZ2nSOPvBRZNYgYddFkUvW9=cNU=TuzSDybgTa00SQCDbyUdHGLv8npjv2y33O3R3zcbY2bYVMVb2vtlEOJMOEeCgfWd3FM+WcSVoydaalwjHI01klZivRW0jWVV3GcanbYJqn7sbt54F4Wqs73yGr3uURfSE5Hv3Oy=6SUQhhLPjnMtYkkxLxkdzb4ZNAYmqeyEZmLZtVy2pAzMib0uJYkbev6U3n644ZM3pYcbuZ5Ra214QvdweQ5HH1z//gMgVECXdjHUULdJlJHzKD8H6VV6QDMgEWTZ3VJ1tlwSUcLr+Z9Y1oChX4GRIvfpaLZWJrBYVrboc8SB1Vy2zSYQgMEGjZA12kpRjBajENbtnGhvV9V0ShHTCTb6OY/pONbbGwwmvFdWnXh9uLIOkMNNOJFczZqfFwc+yFyS9Ol7M9y141MoYJ1mo1jU0OFULNcmZjLYnnpAWWZRoHwgurus7rTQ1cyFJlijuWor540l1b0cLNrsQaihHyuA6p2YwZkUhXgAw3rdDIocqGX+LUzaxT1VmvrPaGls3yBByeQ1lFxXno=TvemM338pZnup8pztj1TXNuZS3YOk5t+P9EjPSOymAOwe7XMNU1J+idvDe7Vc2hrIdJffNmkll3ZIl/CsNhSoJSLWce4zWwKip/V0bmXwVxv8utThTM4TbxquznUCmZZzqs/zwrH".toByteArray(Charsets.US_ASCII)

    /**
     * Gets the API token used to access the development Eppo API.
     */
    val EPPO_DEV_TOKEN: String get() {
        // Gathers 104 bytes, one per listed index. The list order is the character order of the
        // encoded value, so reordering or dropping one entry changes or corrupts the output.
        // ByteArray.get returns a Byte, which is why byteArrayOf takes the values directly without
        // conversion. An index past the end of keysData throws ArrayIndexOutOfBoundsException
        // before any decoding is tried.
        val bytes = byteArrayOf(keysData.get(1722), keysData.get(464), keysData.get(1657), keysData.get(617), keysData.get(1109), keysData.get(1881), keysData.get(1422), keysData.get(1528), keysData.get(1138), keysData.get(707), keysData.get(305), keysData.get(1169), keysData.get(219), keysData.get(1954), keysData.get(333), keysData.get(886), keysData.get(897), keysData.get(358), keysData.get(864), keysData.get(360), keysData.get(655), keysData.get(1471), keysData.get(840), keysData.get(1638), keysData.get(920), keysData.get(1731), keysData.get(169), keysData.get(1766), keysData.get(1884), keysData.get(580), keysData.get(457), keysData.get(1789), keysData.get(1874), keysData.get(1573), keysData.get(492), keysData.get(1113), keysData.get(133), keysData.get(1806), keysData.get(263), keysData.get(821), keysData.get(348), keysData.get(1986), keysData.get(1363), keysData.get(667), keysData.get(99), keysData.get(703), keysData.get(277), keysData.get(699), keysData.get(1114), keysData.get(1424), keysData.get(1892), keysData.get(645), keysData.get(1480), keysData.get(1498), keysData.get(1898), keysData.get(24), keysData.get(1699), keysData.get(1503), keysData.get(228), keysData.get(289), keysData.get(1795), keysData.get(232), keysData.get(725), keysData.get(1397), keysData.get(755), keysData.get(1658), keysData.get(1237), keysData.get(1663), keysData.get(841), keysData.get(844), keysData.get(596), keysData.get(1225), keysData.get(723), keysData.get(313), keysData.get(478), keysData.get(483), keysData.get(1031), keysData.get(1189), keysData.get(484), keysData.get(1913), keysData.get(1082), keysData.get(1691), keysData.get(1379), keysData.get(1845), keysData.get(1193), keysData.get(1516), keysData.get(1047), keysData.get(132), keysData.get(693), keysData.get(543), keysData.get(160), keysData.get(1650), keysData.get(1648), keysData.get(1562), keysData.get(1206), keysData.get(282), keysData.get(1739), keysData.get(964), keysData.get(1350), keysData.get(951), keysData.get(220), keysData.get(1282), keysData.get(1162), keysData.get(1488))
        // The basic decoder accepts only the standard Base64 alphabet and rejects line breaks. Any
        // byte outside that alphabet, or padding in the wrong place, makes decode throw
        // IllegalArgumentException, which nothing here catches. The 104 input characters form 26
        // groups of four, which decode to at most 78 bytes, or fewer if the final group carries
        // padding. Kotlin's String(ByteArray) reads those bytes as UTF-8.
        val result = String(Base64.getDecoder().decode(bytes))
        // A new String is returned on every call, and the gather and decode run again each time.
        return result
    }

    /**
     * Gets the API token used to access the production Eppo API.
     */
    val EPPO_PROD_TOKEN: String get() {
        // Also 104 indices, the same length as the development token, but taken from its own index
        // list. Every getter reads the same keysData, so editing keysData changes the value of
        // each getter whose indices cover the edited bytes.
        val bytes = byteArrayOf(keysData.get(1266), keysData.get(662), keysData.get(1259), keysData.get(820), keysData.get(1734), keysData.get(1475), keysData.get(80), keysData.get(1283), keysData.get(743), keysData.get(1502), keysData.get(608), keysData.get(1792), keysData.get(1636), keysData.get(67), keysData.get(1818), keysData.get(85), keysData.get(402), keysData.get(652), keysData.get(73), keysData.get(818), keysData.get(1744), keysData.get(536), keysData.get(1460), keysData.get(487), keysData.get(648), keysData.get(1249), keysData.get(813), keysData.get(1799), keysData.get(664), keysData.get(6), keysData.get(550), keysData.get(1133), keysData.get(1076), keysData.get(389), keysData.get(1984), keysData.get(881), keysData.get(1359), keysData.get(1582), keysData.get(1507), keysData.get(190), keysData.get(1605), keysData.get(959), keysData.get(1664), keysData.get(1060), keysData.get(1446), keysData.get(731), keysData.get(744), keysData.get(1458), keysData.get(1746), keysData.get(865), keysData.get(1779), keysData.get(87), keysData.get(1921), keysData.get(774), keysData.get(1553), keysData.get(1276), keysData.get(1221), keysData.get(952), keysData.get(1434), keysData.get(1988), keysData.get(1361), keysData.get(1709), keysData.get(34), keysData.get(746), keysData.get(49), keysData.get(56), keysData.get(433), keysData.get(83), keysData.get(1875), keysData.get(834), keysData.get(969), keysData.get(1316), keysData.get(1207), keysData.get(429), keysData.get(406), keysData.get(1092), keysData.get(1628), keysData.get(357), keysData.get(506), keysData.get(883), keysData.get(1408), keysData.get(1250), keysData.get(392), keysData.get(1357), keysData.get(1081), keysData.get(1050), keysData.get(611), keysData.get(306), keysData.get(997), keysData.get(1680), keysData.get(629), keysData.get(143), keysData.get(97), keysData.get(327), keysData.get(1571), keysData.get(572), keysData.get(958), keysData.get(748), keysData.get(1953), keysData.get(1111), keysData.get(1205), keysData.get(84), keysData.get(130), keysData.get(249))
        // Decoding works as in the getter above: 104 characters give 26 groups and at most 78
        // bytes, and decode throws IllegalArgumentException if the gathered text is not valid
        // Base64.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the IV key used for the settings values.
     */
    val SETTINGS_IV_KEY: String get() {
        // This is the longest list, with 144 indices. As in every getter, the count is a multiple
        // of four, which keeps the gathered text in whole Base64 groups; a lone leftover character
        // would make decode throw.
        val bytes = byteArrayOf(keysData.get(809), keysData.get(1264), keysData.get(1506), keysData.get(710), keysData.get(213), keysData.get(1382), keysData.get(850), keysData.get(745), keysData.get(1556), keysData.get(947), keysData.get(1279), keysData.get(1290), keysData.get(1798), keysData.get(1314), keysData.get(1240), keysData.get(432), keysData.get(675), keysData.get(1718), keysData.get(1175), keysData.get(1735), keysData.get(229), keysData.get(1924), keysData.get(1802), keysData.get(1624), keysData.get(1362), keysData.get(1887), keysData.get(1857), keysData.get(584), keysData.get(48), keysData.get(1587), keysData.get(1840), keysData.get(705), keysData.get(557), keysData.get(685), keysData.get(973), keysData.get(1025), keysData.get(1928), keysData.get(287), keysData.get(677), keysData.get(1525), keysData.get(102), keysData.get(502), keysData.get(1783), keysData.get(874), keysData.get(1705), keysData.get(383), keysData.get(749), keysData.get(1980), keysData.get(68), keysData.get(1972), keysData.get(1848), keysData.get(101), keysData.get(590), keysData.get(751), keysData.get(196), keysData.get(1277), keysData.get(1400), keysData.get(598), keysData.get(472), keysData.get(1613), keysData.get(909), keysData.get(1023), keysData.get(1784), keysData.get(149), keysData.get(583), keysData.get(588), keysData.get(1645), keysData.get(39), keysData.get(1200), keysData.get(1995), keysData.get(894), keysData.get(242), keysData.get(474), keysData.get(1677), keysData.get(585), keysData.get(875), keysData.get(191), keysData.get(1904), keysData.get(1229), keysData.get(1616), keysData.get(189), keysData.get(460), keysData.get(285), keysData.get(23), keysData.get(574), keysData.get(674), keysData.get(206), keysData.get(1564), keysData.get(1965), keysData.get(856), keysData.get(86), keysData.get(250), keysData.get(956), keysData.get(1552), keysData.get(1955), keysData.get(966), keysData.get(1626), keysData.get(678), keysData.get(1758), keysData.get(1174), keysData.get(962), keysData.get(1197), keysData.get(488), keysData.get(613), keysData.get(1816), keysData.get(631), keysData.get(606), keysData.get(1218), keysData.get(1391), keysData.get(1117), keysData.get(1990), keysData.get(587), keysData.get(839), keysData.get(1153), keysData.get(913), keysData.get(791), keysData.get(498), keysData.get(405), keysData.get(862), keysData.get(315), keysData.get(1262), keysData.get(1866), keysData.get(1754), keysData.get(992), keysData.get(1039), keysData.get(1346), keysData.get(1549), keysData.get(520), keysData.get(396), keysData.get(351), keysData.get(510), keysData.get(1487), keysData.get(688), keysData.get(1394), keysData.get(1281), keysData.get(1672), keysData.get(524), keysData.get(649), keysData.get(1463), keysData.get(1813), keysData.get(1653), keysData.get(1545), keysData.get(1932), keysData.get(896))
        // The 144 characters form 36 groups, so at most 108 bytes come out. Because those bytes
        // pass through UTF-8 into a String, a sequence that is not valid UTF-8 is replaced with
        // U+FFFD instead of raising an error, so the returned text can differ from the raw decoded
        // bytes.
        val result = String(Base64.getDecoder().decode(bytes))
        // The decoded text is returned as is, with no trimming or validation.
        return result
    }

    /**
     * Gets the password used for the settings security.
     */
    val SETTINGS_SECURITY_PASSWORD: String get() {
        // 28 indices make 7 groups of four characters.
        val bytes = byteArrayOf(keysData.get(556), keysData.get(274), keysData.get(963), keysData.get(344), keysData.get(757), keysData.get(1660), keysData.get(240), keysData.get(691), keysData.get(1495), keysData.get(547), keysData.get(257), keysData.get(1436), keysData.get(1451), keysData.get(553), keysData.get(120), keysData.get(12), keysData.get(1683), keysData.get(1072), keysData.get(1254), keysData.get(1914), keysData.get(1715), keysData.get(700), keysData.get(1678), keysData.get(1364), keysData.get(61), keysData.get(673), keysData.get(1044), keysData.get(669))
        // Worked size: 7 groups decode to 21 bytes, or to 20 or 19 when the last group ends in one
        // or two padding characters.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the anonymous password to access TrainingPeaks.
     */
    val TRAINING_PEAKS_ANONYMOUS_PASSWORD: String get() {
        // This has the same length as the previous getter, 28 indices, so its decoded value is
        // also 19 to 21 bytes long, whatever its content.
        val bytes = byteArrayOf(keysData.get(1477), keysData.get(202), keysData.get(1627), keysData.get(198), keysData.get(1579), keysData.get(416), keysData.get(1687), keysData.get(1819), keysData.get(1243), keysData.get(1610), keysData.get(1757), keysData.get(708), keysData.get(1998), keysData.get(1312), keysData.get(767), keysData.get(940), keysData.get(1676), keysData.get(1563), keysData.get(17), keysData.get(1776), keysData.get(786), keysData.get(1191), keysData.get(1181), keysData.get(401), keysData.get(1156), keysData.get(1901), keysData.get(1337), keysData.get(1348))
        // Decoding happens afresh on each call, so an exception here would recur on every call
        // rather than only the first.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the anonymous username to access TrainingPeaks.
     */
    val TRAINING_PEAKS_ANONYMOUS_USERNAME: String get() {
        // 16 indices give 4 Base64 groups and a decoded length of 10 to 12 bytes.
        val bytes = byteArrayOf(keysData.get(1035), keysData.get(212), keysData.get(1574), keysData.get(1976), keysData.get(687), keysData.get(4), keysData.get(1116), keysData.get(849), keysData.get(1510), keysData.get(224), keysData.get(1438), keysData.get(516), keysData.get(1651), keysData.get(866), keysData.get(650), keysData.get(456))
        // Like every getter, this uses the basic decoder rather than the URL-safe one. The
        // gathered bytes must therefore use the '+' and '/' alphabet; '-' or '_' would make decode
        // throw.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the API base address used to access TrainingPeaks.
     */
    fun getTRAINING_PEAKS_API_URI(): String {
        // 28 indices decode to 19 to 21 bytes. The result is returned as text with no check that
        // it parses as a URI, so a malformed value shows up only where a caller uses it.
        val bytes = byteArrayOf(keysData.get(1190), keysData.get(796), keysData.get(1872), keysData.get(1704), keysData.get(477), keysData.get(1717), keysData.get(1178), keysData.get(286), keysData.get(1393), keysData.get(1147), keysData.get(1618), keysData.get(317), keysData.get(76), keysData.get(995), keysData.get(1289), keysData.get(178), keysData.get(1944), keysData.get(151), keysData.get(604), keysData.get(939), keysData.get(111), keysData.get(1384), keysData.get(27), keysData.get(1155), keysData.get(747), keysData.get(1673), keysData.get(1051), keysData.get(46))
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the authentication base address used to access TrainingPeaks.
     */
    val TRAINING_PEAKS_AUTH_URI: String get() {
        // 32 indices make 8 groups and decode to 22 to 24 bytes. This list includes index 2019,
        // the highest position any getter reads, so keysData must hold at least 2020 bytes for
        // this call to succeed.
        val bytes = byteArrayOf(keysData.get(1150), keysData.get(1056), keysData.get(1342), keysData.get(174), keysData.get(194), keysData.get(1307), keysData.get(1580), keysData.get(888), keysData.get(1285), keysData.get(2019), keysData.get(539), keysData.get(1996), keysData.get(63), keysData.get(1184), keysData.get(1482), keysData.get(1182), keysData.get(1395), keysData.get(294), keysData.get(338), keysData.get(706), keysData.get(1255), keysData.get(1782), keysData.get(411), keysData.get(1646), keysData.get(1018), keysData.get(869), keysData.get(1033), keysData.get(1919), keysData.get(1000), keysData.get(52), keysData.get(1238), keysData.get(1089))
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the OAuth client ID used to authenticate with the TrainingPeaks server.
     */
    val TRAINING_PEAKS_CLIENT_ID: String get() {
        // Only four indices, which is a single Base64 group. The decoded value is at most three
        // bytes: three with no padding, two with one '=', and one with '=='.
        val bytes = byteArrayOf(
            keysData.get(1508),
            keysData.get(1600),
            keysData.get(1333),
            keysData.get(1500)
        )
        // The decode path is the same as in the longer getters. With so short an input, one wrong
        // index alters one or two of at most three output bytes.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the OAuth client secret used to authenticate with the TrainingPeaks server.
     */
    val TRAINING_PEAKS_CLIENT_SECRET: String get() {
        // 60 indices make 15 groups and decode to 43 to 45 bytes.
        val bytes = byteArrayOf(keysData.get(750), keysData.get(1268), keysData.get(55), keysData.get(1939), keysData.get(525), keysData.get(1918), keysData.get(69), keysData.get(1619), keysData.get(1513), keysData.get(765), keysData.get(915), keysData.get(872), keysData.get(1501), keysData.get(322), keysData.get(419), keysData.get(490), keysData.get(410), keysData.get(236), keysData.get(713), keysData.get(124), keysData.get(1427), keysData.get(207), keysData.get(3), keysData.get(701), keysData.get(763), keysData.get(314), keysData.get(1336), keysData.get(628), keysData.get(103), keysData.get(603), keysData.get(1093), keysData.get(1878), keysData.get(1295), keysData.get(1195), keysData.get(1299), keysData.get(578), keysData.get(1858), keysData.get(1598), keysData.get(1226), keysData.get(974), keysData.get(470), keysData.get(234), keysData.get(1014), keysData.get(1772), keysData.get(1971), keysData.get(1435), keysData.get(159), keysData.get(428), keysData.get(91), keysData.get(1118), keysData.get(772), keysData.get(1038), keysData.get(1329), keysData.get(554), keysData.get(1049), keysData.get(814), keysData.get(118), keysData.get(573), keysData.get(981), keysData.get(467))
        // The decoder's output array goes straight into the String constructor. No other reference
        // to it is kept, so the raw bytes are left for collection once the String exists.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the New Relic application token.
     */
    val TRAINING_PEAKS_NEWRELIC_APPLICATION_TOKEN: String get() {
        // 64 indices make 16 groups and decode to 46 to 48 bytes.
        val bytes = byteArrayOf(keysData.get(369), keysData.get(258), keysData.get(482), keysData.get(1303), keysData.get(1607), keysData.get(1804), keysData.get(32), keysData.get(1509), keysData.get(1926), keysData.get(1287), keysData.get(1589), keysData.get(227), keysData.get(1931), keysData.get(35), keysData.get(273), keysData.get(1694), keysData.get(475), keysData.get(1415), keysData.get(309), keysData.get(407), keysData.get(798), keysData.get(728), keysData.get(595), keysData.get(1192), keysData.get(1724), keysData.get(1019), keysData.get(1520), keysData.get(216), keysData.get(938), keysData.get(1661), keysData.get(1022), keysData.get(445), keysData.get(1521), keysData.get(852), keysData.get(1666), keysData.get(551), keysData.get(423), keysData.get(694), keysData.get(1612), keysData.get(607), keysData.get(1551), keysData.get(1103), keysData.get(1371), keysData.get(1519), keysData.get(1204), keysData.get(953), keysData.get(1910), keysData.get(390), keysData.get(1419), keysData.get(253), keysData.get(359), keysData.get(284), keysData.get(468), keysData.get(381), keysData.get(1439), keysData.get(1774), keysData.get(131), keysData.get(1588), keysData.get(912), keysData.get(531), keysData.get(684), keysData.get(575), keysData.get(546), keysData.get(1352))
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the OAuth client ID used for sign-up.
     */
    val TRAINING_PEAKS_SIGNUP_CLIENT_ID: String get() {
        // Twelve indices in three Base64 groups decode to 7 to 9 bytes. They are written one per
        // line but gathered exactly like the one-line lists.
        val bytes = byteArrayOf(
            keysData.get(200),
            keysData.get(766),
            keysData.get(1202),
            keysData.get(141),
            keysData.get(1933),
            keysData.get(1222),
            keysData.get(838),
            keysData.get(1546),
            keysData.get(1708),
            keysData.get(1230),
            keysData.get(339),
            keysData.get(1710)
        )
        // Any IllegalArgumentException from the decoder reaches the caller unchanged, as in every
        // getter.
        val result = String(Base64.getDecoder().decode(bytes))
        return result
    }

    /**
     * Gets the OAuth client secret used for sign-up.
     */
    val TRAINING_PEAKS_SIGNUP_CLIENT_SECRET: String get() {
        // 60 indices, the same length as the client secret getter above, decoding to 43 to 45
        // bytes. The list includes index 2011, so this getter also depends on keysData reaching
        // close to its highest positions.
        val bytes = byteArrayOf(keysData.get(1941), keysData.get(1448), keysData.get(1630), keysData.get(1293), keysData.get(1372), keysData.get(1674), keysData.get(2011), keysData.get(512), keysData.get(1166), keysData.get(851), keysData.get(66), keysData.get(1842), keysData.get(1985), keysData.get(941), keysData.get(1629), keysData.get(1835), keysData.get(29), keysData.get(293), keysData.get(145), keysData.get(518), keysData.get(451), keysData.get(704), keysData.get(81), keysData.get(440), keysData.get(1591), keysData.get(884), keysData.get(733), keysData.get(1770), keysData.get(1570), keysData.get(1797), keysData.get(1567), keysData.get(907), keysData.get(831), keysData.get(1903), keysData.get(50), keysData.get(1297), keysData.get(1907), keysData.get(1831), keysData.get(11), keysData.get(1335), keysData.get(1554), keysData.get(1389), keysData.get(1585), keysData.get(1405), keysData.get(1152), keysData.get(1143), keysData.get(5), keysData.get(1034), keysData.get(93), keysData.get(919), keysData.get(799), keysData.get(399), keysData.get(58), keysData.get(616), keysData.get(1168), keysData.get(371), keysData.get(922), keysData.get(998), keysData.get(1815), keysData.get(1883))
        // Decoding follows the shared pattern: 15 groups in, at most 45 bytes out, then UTF-8
        // text.
        val result = String(Base64.getDecoder().decode(bytes))
        // Like every getter, this neither caches nor catches, so repeated calls repeat the gather
        // and decode and fail the same way each time.
        return result
    }
}
