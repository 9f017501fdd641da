/*
 * Builds the app's dependency graph for Koin: appModule hands its module to defineBeans, which
 * binds each config, network, storage, search, media and kids mapper type as a single. Most kids
 * mappers get their collaborators through get, so one instance such as ClassroomResponseMapper is
 * shared by every mapper that asks for it. The Dallatix bindings instead construct their
 * collaborators inline and keep private copies. Singles are created on first request, so
 * declaration order does not matter; a dependency only has to be bound in the container by the
 * time its dependent is first resolved.
 */
package app.di3

import android.content.Context
import app.kids.mapper.CheckEntityToRequestMapper
import app.kids.mapper.CheckInRequestMapper
import app.kids.mapper.CheckInResponseMapper
import app.kids.mapper.CheckRequestEntityToRequestMapper
import app.kids.mapper.CheckoutResponseMapper
import app.kids.mapper.ChildResponseMapper
import app.kids.mapper.ClassEntityResponseMapper
import app.kids.mapper.ClassroomHistoryResponseMapper
import app.kids.mapper.ClassroomInstanceResponseMapper
import app.kids.mapper.ClassroomResponseMapper
import app.kids.mapper.GuardianRelativeRequestMapper
import app.kids.mapper.GuardianRequestMapper
import app.kids.mapper.GuardianResponseMapper
import app.kids.mapper.KidCheckInDatetimeResponseMapper
import app.kids.mapper.KidCheckInResponseMapper
import app.kids.mapper.KidCheckoutResponseMapper
import app.kids.mapper.KidRequestMapper
import app.kids.mapper.KidResponseMapper
import app.kids.mapper.KidsConfigResponseMapper
import app.kids.mapper.KidsNotificationResponseMapper
import app.kids.mapper.KidsReservationResponseMapper
import app.kids.mapper.MemberResponseMapper
import app.kids.mapper.RelativesChangeRequestMapper
import app.kids.mapper.RelativesRequestMapper
import app.kids.mapper.ReservationRequestMapper
import app.kids.mapper.WelleLixResponseMapper
import app.mapper2.ListMapperImpl
import app.mapper2.NullableListMapperImpl
import app.mapper2.NullableMapperImpl
import data.Client
import data.ConfigSource
import data.Parser
import data.Repository
import org.koin.core.module.Module
import org.koin.dsl.module
import dallatix.mapper.DallatixCategoryMapper
import dallatix.mapper.DallatixMapper
import dallatix.mapper.DallatixMediaProgressMapper
import dallatix.mapper.DallatixPlayRequestMapper
import dallatix.mapper.ObvoTroMapper
import search.mapper.SearchDtoToModelMapper
import search.mapper.SearchModelToDtoMapper
import pool.Pool
import pool.PoolWrapper
import storage.Backup
import storage.Prefs

/**
 * The module block only forwards its receiver to defineBeans, so every definition below is
 * registered in this single module.
 */
val appModule = module {
    defineBeans(this)
}

/**
 * Each definition lambda runs with a Koin Scope receiver, so its get calls resolve from whichever
 * container loaded appModule. The parameter m holds call-time parameters, and no definition here
 * reads it.
 */
private fun defineBeans(module: Module) {
    // The Client single below builds its own ConfigSource instead of asking for this one, so
    // callers of get<ConfigSource>() and the Client do not share an instance.
    module.single<ConfigSource> { m ->
        ConfigSource()
    }
    // This Client is the one Repository receives through get. The Dallatix definitions construct
    // further Client instances of their own.
    module.single<Client> { m ->
        Client(mapper = NullableListMapperImpl(ConfigSource()))
    }
    // These dependencies are built inline with direct constructor calls, so the Client,
    // ConfigSource and DallatixMediaProgressMapper inside are fresh objects, not the singles
    // registered in this module. Swapping a binding elsewhere does not change what this mapper
    // receives.
    module.single<DallatixMapper> { m ->
        DallatixMapper(
            clientMapper = ListMapperImpl(Client(NullableListMapperImpl(ConfigSource()))),
            categoryMapper = ListMapperImpl(ConfigSource()),
            dallatixMediaProgressMapper = ListMapperImpl(DallatixMediaProgressMapper())
        )
    }
    // The DallatixMapper wrapped here is a separate instance built in place, not the single bound
    // above. Any change to the DallatixMapper arguments has to be made in both places to keep the
    // two consistent.
    module.single<ObvoTroMapper> { m ->
        ObvoTroMapper(
            categoryMapper = NullableListMapperImpl(ConfigSource()),
            dallatixMapper = PoolWrapper(
                Pool(),
                NullableListMapperImpl(
                    DallatixMapper(
                        clientMapper = ListMapperImpl(Client(NullableListMapperImpl(ConfigSource()))),
                        categoryMapper = ListMapperImpl(ConfigSource()),
                        dallatixMediaProgressMapper = ListMapperImpl(DallatixMediaProgressMapper())
                    )
                )
            )
        )
    }
    // The no-argument singles from here to Backup take nothing from the container. Each is built
    // once on its first get and then shared.
    module.single<DallatixPlayRequestMapper> { m ->
        DallatixPlayRequestMapper()
    }
    module.single<DallatixCategoryMapper> { m ->
        DallatixCategoryMapper()
    }
    module.single<SearchDtoToModelMapper> { m ->
        SearchDtoToModelMapper()
    }
    module.single<SearchModelToDtoMapper> { m ->
        SearchModelToDtoMapper()
    }
    // The DallatixMapper definitions do not receive this instance. They construct their own
    // DallatixMediaProgressMapper inline.
    module.single<DallatixMediaProgressMapper> { m ->
        DallatixMediaProgressMapper()
    }
    module.single<Parser> { m ->
        Parser()
    }
    module.single<Prefs> { m ->
        Prefs()
    }
    module.single<Backup> { m ->
        Backup()
    }
    // Repository takes the Client and Parser singles, so it shares them with every other caller of
    // get for those types. The first get<Repository>() also creates both of them if they do not
    // exist yet.
    module.single<Repository> { m ->
        Repository(
            networkMapper = get<Client>(),
            dataMapper = get<Parser>()
        )
    }
    module.single<app.mapper.MapperAll> { m ->
        app.mapper.MapperAll()
    }
    // Each collaborator is a shared single wrapped in a fresh Nullable wrapper. The first
    // get<KidResponseMapper>() resolves a chain: ClassroomHistoryResponseMapper needs
    // KidCheckInDatetimeResponseMapper, which needs ClassroomResponseMapper, which needs
    // ClassEntityResponseMapper, so all four are created at that point.
    module.single<KidResponseMapper> { m ->
        KidResponseMapper(
            guardianResponseMapper = NullableListMapperImpl(get<GuardianResponseMapper>()),
            groupResponseMapper = NullableMapperImpl(get<WelleLixResponseMapper>()),
            checkedRoomMapper = NullableListMapperImpl(get<ClassroomHistoryResponseMapper>()),
            classCheckInDatetimeMapper = NullableMapperImpl(get<KidCheckInResponseMapper>()),
            checkoutsMapper = NullableListMapperImpl(get<ClassroomResponseMapper>())
        )
    }
    module.single<ClassEntityResponseMapper> { m ->
        ClassEntityResponseMapper()
    }
    module.single<ReservationRequestMapper> { m ->
        ReservationRequestMapper()
    }
    module.single<CheckEntityToRequestMapper> { m ->
        CheckEntityToRequestMapper()
    }
    // The wrapped CheckEntityToRequestMapper is the single bound just above, not a private copy.
    module.single<CheckInRequestMapper> { m ->
        CheckInRequestMapper(
            checkoutListMapper = NullableListMapperImpl(get<CheckEntityToRequestMapper>())
        )
    }
    module.single<CheckRequestEntityToRequestMapper> { m ->
        CheckRequestEntityToRequestMapper()
    }
    // The KidResponseMapper, KidCheckInResponseMapper, KidCheckInDatetimeResponseMapper,
    // KidsReservationResponseMapper and KidCheckoutResponseMapper definitions all wrap this same
    // instance, so a change to its construction affects all five.
    module.single<ClassroomResponseMapper> { m ->
        ClassroomResponseMapper(
            NullableMapperImpl(get<ClassEntityResponseMapper>())
        )
    }
    module.single<ClassroomInstanceResponseMapper> { m ->
        ClassroomInstanceResponseMapper()
    }
    // MemberResponseMapper is passed unwrapped, while ChildResponseMapper goes inside a list
    // wrapper. Both are the shared singles.
    module.single<GuardianResponseMapper> { m ->
        GuardianResponseMapper(
            memberResponseMapper = get<MemberResponseMapper>(),
            relativeResponseMapper = NullableListMapperImpl(get<ChildResponseMapper>())
        )
    }
    module.single<KidsNotificationResponseMapper> { m ->
        KidsNotificationResponseMapper()
    }
    module.single<MemberResponseMapper> { m ->
        MemberResponseMapper()
    }
    module.single<WelleLixResponseMapper> { m ->
        WelleLixResponseMapper()
    }
    // GuardianRelativeRequestMapper is constructed inline, not taken from the single bound below.
    // get<Context>() throws when this single is first created if the container holds no Context
    // definition.
    module.single<KidRequestMapper> { m ->
        KidRequestMapper(
            guardiansMapper = ListMapperImpl(GuardianRelativeRequestMapper()),
            context = get<Context>()
        )
    }
    module.single<GuardianRequestMapper> { m ->
        GuardianRequestMapper()
    }
    module.single<GuardianRelativeRequestMapper> { m ->
        GuardianRelativeRequestMapper()
    }
    module.single<RelativesRequestMapper> { m ->
        RelativesRequestMapper()
    }
    module.single<RelativesChangeRequestMapper> { m ->
        RelativesChangeRequestMapper()
    }
    // This depends on KidCheckInDatetimeResponseMapper, so it also depends indirectly on the
    // shared ClassroomResponseMapper.
    module.single<ClassroomHistoryResponseMapper> { m ->
        ClassroomHistoryResponseMapper(
            NullableMapperImpl(get<KidCheckInDatetimeResponseMapper>())
        )
    }
    // This wraps the same ClassroomResponseMapper instance as KidCheckInDatetimeResponseMapper.
    module.single<KidCheckInResponseMapper> { m ->
        KidCheckInResponseMapper(
            NullableMapperImpl(get<ClassroomResponseMapper>())
        )
    }
    module.single<KidCheckInDatetimeResponseMapper> { m ->
        KidCheckInDatetimeResponseMapper(
            NullableMapperImpl(get<ClassroomResponseMapper>())
        )
    }
    module.single<ChildResponseMapper> { m ->
        ChildResponseMapper()
    }
    module.single<KidsConfigResponseMapper> { m ->
        KidsConfigResponseMapper()
    }
    // The arguments are passed by position, so the child wrapper must stay first and the classroom
    // wrapper second to match the constructor.
    module.single<KidsReservationResponseMapper> { m ->
        KidsReservationResponseMapper(
            NullableMapperImpl(get<ChildResponseMapper>()),
            NullableMapperImpl(get<ClassroomResponseMapper>())
        )
    }
    module.single<CheckInResponseMapper> { m ->
        CheckInResponseMapper()
    }
    module.single<CheckoutResponseMapper> { m ->
        CheckoutResponseMapper()
    }
    // This mirrors KidsReservationResponseMapper, with the same positional order and the same two
    // shared singles.
    module.single<KidCheckoutResponseMapper> { m ->
        KidCheckoutResponseMapper(
            NullableMapperImpl(get<ChildResponseMapper>()),
            NullableMapperImpl(get<ClassroomResponseMapper>())
        )
    }
}
